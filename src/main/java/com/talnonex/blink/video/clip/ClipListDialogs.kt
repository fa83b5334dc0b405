/*
 * Extension functions on ClipListFragment that build the clip list's confirmation dialogs, action
 * sheets, butterbars and one tooltip from the safe feedback library. Most of them tag what they
 * build with the ordinal of a ClipListDialog constant, through dialogId or id, and add it to
 * childFragmentManager, so the different dialogs can be told apart by that number once shown. The
 * six delete confirmations share one private helper and differ only in that id and two string
 * resources. The tooltip is only built and returned, not shown, and the coverage butterbar carries
 * its inputs as a payload.
 */
package com.talnonex.blink.video.clip

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.popup.ClipListPopupFragment
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.subscription.CoverageChange
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.subscription.upsell.buttonName
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.home.coveragechange.CoverageChangeResources
import com.quarolor.android.safe.actionsheet.ActionSheetBuilder
import com.quarolor.android.safe.actionsheet.ActionSheetFragment
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.tooltip.Tooltip
import com.quarolor.android.safe.feedback.tooltip.TooltipBuilder
import com.quarolor.android.safe.feedback.butterbar.Button as ButterBarButton
import com.quarolor.android.safe.feedback.dialog.Button as SafeButton

/**
 * Applied to the tooltip builder's offsetToTarget in makeMomentsTooltip; it is the only place this
 * value is used.
 */
private const val MOMENT_TOOLTIP_OFFSET = 40

/**
 * The DELETE_DISPLAYED_CLIP id is the only thing that separates this dialog from the other delete
 * confirmations, which share the same title and secondary button.
 */
fun ClipListFragment.showDeleteDisplayedClipDialog() {
    showDeleteConfirmationDialog(
        ClipListDialog.DELETE_DISPLAYED_CLIP,
        R.string.delete_clip_confirmation_description,
        R.string.delete_clip
    )
}

/**
 * Uses the same description and button text as the option and swipe moment deletes below; only the
 * ClipListDialog id differs, so the three entry points stay distinguishable although the user sees
 * identical dialogs.
 */
fun ClipListFragment.showDeleteDisplayedMomentDialog() {
    showDeleteConfirmationDialog(
        ClipListDialog.DELETE_DISPLAYED_MOMENT,
        R.string.delete_moment_confirmation_description,
        R.string.delete_clips
    )
}

/**
 * Like the other delete confirmations, but with the selected-clips description and button text.
 */
fun ClipListFragment.showDeleteSelectedDialog() {
    showDeleteConfirmationDialog(
        ClipListDialog.DELETE_SELECTED_CLIPS,
        R.string.delete_clips_confirmation_description,
        R.string.delete_selected_clips
    )
}

/**
 * Delete-all variant, tagged DELETE_ALL_CLIPS.
 */
fun ClipListFragment.showDeleteAllDialog() {
    showDeleteConfirmationDialog(
        ClipListDialog.DELETE_ALL_CLIPS,
        R.string.delete_all_confirmation_description,
        R.string.delete_all
    )
}

/**
 * Reached from the moment options path; text matches showDeleteDisplayedMomentDialog, id is
 * DELETE_OPTION_MOMENT.
 */
fun ClipListFragment.showDeleteMomentOptionDialog() {
    showDeleteConfirmationDialog(
        ClipListDialog.DELETE_OPTION_MOMENT,
        R.string.delete_moment_confirmation_description,
        R.string.delete_clips
    )
}

/**
 * Swipe variant; text matches the other moment deletes, id is DELETE_SWIPE_MOMENT.
 */
fun ClipListFragment.showDeleteMomentSwipeDialog() {
    showDeleteConfirmationDialog(
        ClipListDialog.DELETE_SWIPE_MOMENT,
        R.string.delete_moment_confirmation_description,
        R.string.delete_clips
    )
}

/**
 * Fixes the title to the are-you-sure string and marks both buttons severe, so callers choose only
 * the id, description and primary text. Because the id is the enum ordinal, reordering or
 * inserting ClipListDialog constants changes every id produced here. Unlike the mark-all-viewed
 * dialog, setCancelable is not called.
 */
private fun ClipListFragment.showDeleteConfirmationDialog(
    dialog: ClipListDialog,
    @StringRes description: Int,
    @StringRes primaryButtonText: Int
) {
    DialogFragment.newBuilder()
        .dialogId(dialog.ordinal)
        .title(R.string.are_you_sure_question)
        .description(description)
        .addPrimaryButton(
            SafeButton.Builder()
                .setTextRes(primaryButtonText)
                .setSevere(true)
                .build()
        )
        .addSecondaryButton(
            SafeButton.Builder()
                .setTextRes(R.string.never_mind)
                .setSevere(true)
                .build()
        )
        .build()
        .show(childFragmentManager)
}

/**
 * Non-severe buttons and an explicit setCancelable(true) set this confirmation apart from the
 * delete ones; it is tagged MARK_AS_VIEWED.
 */
fun ClipListFragment.showMarkAllViewedConfirmationDialog() {
    DialogFragment.newBuilder()
        .dialogId(ClipListDialog.MARK_AS_VIEWED.ordinal)
        .title(R.string.mark_as_viewed)
        .description(R.string.clip_list_mark_all_viewed_confirmation_description)
        .addPrimaryButton(
            SafeButton.Builder()
                .setTextRes(R.string.clip_list_mark_selected_clips_viewed)
                .build()
        )
        .addSecondaryButton(
            SafeButton.Builder()
                .setTextRes(R.string.close)
                .build()
        )
        .setCancelable(true)
        .build()
        .show(childFragmentManager)
}

/**
 * The guard looks at parentFragmentManager while the tutorial is added to childFragmentManager. If
 * any fragment there is a HomescreenPopupFragment or ClipListPopupFragment, the function returns
 * before anything is built.
 */
fun ClipListFragment.showMomentsTutorial() {
    // Prevent the tutorial if other popups are present
    if (parentFragmentManager.fragments.any {
            it is HomescreenPopupFragment ||
                it is ClipListPopupFragment
        }) {
        return
    }
    // Image-topped dialog with a tour button and a close button, tagged MOMENT_TUTORIAL.
    DialogFragment.newBuilder()
        .dialogId(ClipListDialog.MOMENT_TUTORIAL.ordinal)
        .image(R.drawable.moments_tutorial_dialog, true)
        .title(R.string.moments_tutorial_dialog_title)
        .description(R.string.moments_tutorial_dialog_description)
        .addPrimaryButton(
            SafeButton.Builder()
                .setTextRes(R.string.take_a_tour)
                .build()
        )
        .addSecondaryButton(
            SafeButton.Builder()
                .setTextRes(R.string.close)
                .build()
        )
        .build()
        .show(childFragmentManager)
}

/**
 * Builds a three-item sheet in fixed order: toggle, replay tutorial, learn more.
 */
fun ClipListFragment.showMomentsOptionsActionSheet(isMomentsOn: Boolean) {
    ActionSheetBuilder()
        .id(ClipListDialog.MOMENTS_SETTINGS.ordinal)
        .title(R.string.moments_options)
        .items {
            item {
                icon(R.drawable.moments_toggle, R.color.blink_primary_base)
                // Title and subtext follow isMomentsOn; for example, true gives the turn-off title
                // with the off description, so the item names the action that would happen.
                title(if (isMomentsOn) R.string.turn_off_moments else R.string.turn_on_moments)
                subText(
                    if (isMomentsOn) R.string.moments_options_off_description
                    else R.string.moments_options_on_description
                )
            }
            item {
                icon(R.drawable.refresh, R.color.blink_primary_base)
                title(R.string.replay_moments_tutorial)
            }
            item {
                icon(R.drawable.support_article, R.color.blink_primary_base)
                title(R.string.moments_options_learn_more)
            }
        }
        .build()
        .show(childFragmentManager)
}

/**
 * Confirmation tagged MOMENT_SPLIT with delete and cancel buttons, both severe like the delete
 * confirmations.
 */
fun ClipListFragment.showMomentSplitConfirmationDialog() {
    DialogFragment.newBuilder()
        .dialogId(ClipListDialog.MOMENT_SPLIT.ordinal)
        .title(R.string.are_you_sure_question)
        .description(R.string.delete_moment_clip_confirmation_description)
        .addPrimaryButton(
            SafeButton.Builder()
                .setTextRes(R.string.delete)
                .setSevere(true)
                .build()
        )
        .addSecondaryButton(
            SafeButton.Builder()
                .setTextRes(R.string.cancel)
                .setSevere(true)
                .build()
        )
        .build()
        .show(childFragmentManager)
}

/**
 * The only dialog here built without a dialogId; it has a single OK button and an icon in place of
 * an image.
 */
fun ClipListFragment.showMomentsFeedbackConfirmation() {
    DialogFragment.newBuilder()
        .icon(R.drawable.happy_face, R.color.blink_primary_base)
        .title(R.string.moment_feedback_confirmation_title)
        .description(R.string.moment_feedback_confirmation_description)
        .addPrimaryButton(
            SafeButton.Builder()
                .setTextRes(R.string.ok)
                .build()
        )
        .build()
        .show(childFragmentManager)
}

/**
 * Two-item sheet tagged BULK_ACTIONS: mark viewed first, delete second.
 */
fun ClipListFragment.showBulkActionsOverflowActionSheet(numberSelected: Int) {
    ActionSheetBuilder()
        .id(ClipListDialog.BULK_ACTIONS.ordinal)
        .title(R.string.bulk_actions)
        .items {
            item {
                title(R.string.mark_viewed)
            }
            item {
                // With zero selected, the plain delete title is used; otherwise the count fills
                // delete_x_parenthesis, e.g. 3 selected formats that string with 3.
                if (numberSelected == 0) {
                    title(R.string.delete)
                } else {
                    title(R.string.delete_x_parenthesis, numberSelected)
                }
            }
        }
        .build()
        .show(childFragmentManager)
}

/**
 * Two items; the delete item's icon uses the negative color, the details item the primary color.
 */
fun ClipListFragment.showMomentOptions() {
    ActionSheetBuilder()
        .id(ClipListDialog.MOMENT_OPTIONS.ordinal)
        .title(R.string.moment_options)
        .items {
            item {
                icon(R.drawable.moments_toggle, R.color.blink_primary_base)
                title(R.string.moment_details)
            }
            item {
                icon(R.drawable.delete, R.color.blink_negative_base)
                title(R.string.delete_moment)
            }
        }
        .build()
        .show(childFragmentManager)
}

/**
 * Multi-select sheet (Mode.MULTI) of four checkable options, each drawn with the shared checkmark
 * icon and checkable color.
 */
fun ClipListFragment.showPositiveMomentFeedback() {
    ActionSheetBuilder()
        .id(ClipListDialog.MOMENT_FEEDBACK_POSITIVE.ordinal)
        .title(R.string.moment_feedback_positive_title)
        .description(R.string.select_all_that_apply_period)
        .items {
            item {
                title(R.string.moment_feedback_positive_option_organization)
                icon(
                    R.drawable.safe_resources_checkmark,
                    R.color.safe_resources_checkable_color
                )
            }
            item {
                title(R.string.moment_feedback_positive_option_clarity)
                icon(
                    R.drawable.safe_resources_checkmark,
                    R.color.safe_resources_checkable_color
                )
            }
            item {
                title(R.string.moment_feedback_positive_option_locate)
                icon(
                    R.drawable.safe_resources_checkmark,
                    R.color.safe_resources_checkable_color
                )
            }
            item {
                title(R.string.something_else)
                icon(
                    R.drawable.safe_resources_checkmark,
                    R.color.safe_resources_checkable_color
                )
            }
        }
        .actionButton {
            // The submit button starts disabled; nothing in this function enables it.
            textRes = R.string.submit_feedback
            isEnabled = false
        }
        .mode(ActionSheetFragment.Mode.MULTI)
        .build()
        .show(childFragmentManager)
}

/**
 * Mirrors the positive feedback sheet: four checkable options, MULTI mode, submit initially
 * disabled, tagged MOMENT_FEEDBACK_NEGATIVE.
 */
fun ClipListFragment.showNegativeMomentFeedback() {
    ActionSheetBuilder()
        .id(ClipListDialog.MOMENT_FEEDBACK_NEGATIVE.ordinal)
        .title(R.string.moment_feedback_negative_title)
        .description(R.string.select_all_that_apply_period)
        .items {
            item {
                title(R.string.moment_feedback_negative_option_do_not_fit)
                icon(
                    R.drawable.safe_resources_checkmark,
                    R.color.safe_resources_checkable_color
                )
            }
            item {
                title(R.string.moment_feedback_negative_option_not_relevant)
                icon(
                    R.drawable.safe_resources_checkmark,
                    R.color.safe_resources_checkable_color
                )
            }
            item {
                title(R.string.moment_feedback_negative_option_longer)
                icon(
                    R.drawable.safe_resources_checkmark,
                    R.color.safe_resources_checkable_color
                )
            }
            item {
                title(R.string.moment_feedback_negative_option_shorter)
                icon(
                    R.drawable.safe_resources_checkmark,
                    R.color.safe_resources_checkable_color
                )
            }
        }
        .actionButton {
            textRes = R.string.submit_feedback
            isEnabled = false
        }
        .mode(ActionSheetFragment.Mode.MULTI)
        .build()
        .show(childFragmentManager)
}

/**
 * Builds the moments tooltip anchored to the moments button in this fragment's root view and
 * returns it without showing it, so the caller decides when to display it.
 */
fun ClipListFragment.makeMomentsTooltip(
    eventTracker: EventTracker,
    action: () -> Unit
): Tooltip? {
    // Held so the tooltip's own button can dismiss it
    var tooltip: Tooltip? = null
    // The click lambda reads tooltip only when the button is pressed, after this assignment has
    // finished, so it sees the built tooltip rather than null.
    tooltip = Tooltip.newBuilder()
        .setTarget(binding.clipListMomentsButton)
        .setParent(binding.root as ViewGroup)
        .apply { offsetToTarget = MOMENT_TOOLTIP_OFFSET }
        .setTextRes(R.string.moments_tutorial_tooltip_description)
        .setRightBtn(
            com.quarolor.android.safe.feedback.tooltip.Button.Builder()
                .text(TooltipBuilder.ButtonText.GOT_IT)
                .setOnClickListener {
                    // Two separate events are logged for one press, a TrackingEvent.ButtonPress
                    // and an ItemClickEvent, both carrying the MOMENT_TOOLTIP_CLOSE name.
                    eventTracker.invoke(TrackingEvent.ButtonPress(ClipListButton.MOMENT_TOOLTIP_CLOSE.toString()))
                    eventTracker.invoke(
                        ItemClickEvent(
                            ClipListButton.MOMENT_TOOLTIP_CLOSE.toString()
                        )
                    )
                    // Order on press: dismiss the tooltip, run the caller's action, then call
                    // onClipListPopupDismissed.
                    tooltip?.dismiss()
                    action()
                    onClipListPopupDismissed()
                }
                .build()
        )
        .build()
    return tooltip
}

/**
 * Shows a butterbar describing a coverage change, with its text, icon and button looked up from
 * the change.
 */
fun ClipListFragment.showCoverageChangeButterbar(
    change: CoverageChange,
    upsellState: UpsellState
) {
    val resources = CoverageChangeResources.getFromCoverageChange(change)
    ButterBarFragment.newBuilder()
        .dialogId(ClipListDialog.COVERAGE_CHANGED.ordinal)
        .title(resources.title ?: R.string.subscription_changed)
        .apply {
            // Description, icon and button are each added only when their resource is non-null, so
            // a change with none of them shows just a title.
            resources.subTitle?.let {
                description(it)
            }
            resources.dialogIcon?.let { dialogIcon ->
                icon(dialogIcon, R.color.blink_primary_base)
            }
            resources.buttonText?.let { buttonText ->
                addButton(ButterBarButton.Builder().apply { textRes = buttonText }.build())
            }
        }
        .payload(change to upsellState)
        .setDismissOnButtonClick(true)
        .build()
        .show(childFragmentManager)
}

fun ClipListFragment.showMomentUpsellButterbar(upsellState: UpsellState) {
    // The two states matched explicitly each get their own sign-up id; every other upsell state
    // falls to MOMENTS_UPSELL_LEARN_MORE, so the shown dialog's id reflects the state.
    val dialog = when (upsellState) {
        UpsellState.BLINK -> ClipListDialog.MOMENTS_UPSELL_SIGN_UP_BLINK
        UpsellState.AMAZON -> ClipListDialog.MOMENTS_UPSELL_SIGN_UP_AMAZON
        else -> ClipListDialog.MOMENTS_UPSELL_LEARN_MORE
    }
    ButterBarFragment.newBuilder()
        .dialogId(dialog.ordinal)
        .icon(R.drawable.blink_subscription_plus_plan, R.color.blink_primary_base)
        .title(R.string.moments_upsell_butterbar_title)
        .description(R.string.moments_upsell_butterbar_description)
        .addButton(
            ButterBarButton.Builder()
                .apply { text = getString(upsellState.buttonName) }
                .build()
        )
        .build()
        .show(childFragmentManager)
}
