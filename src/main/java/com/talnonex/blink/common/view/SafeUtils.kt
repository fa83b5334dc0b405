/*
 * Extension and helper functions for wiring app screens to the SafePlatform components: toolbars,
 * text fields, toggles, sliders, swipe-to-refresh and video layouts. They also build error,
 * leave-without-saving and auto-delete dialogs and sheets, and drive the ActivityHud progress
 * overlay through a FragmentManager. The HUD helpers do nothing once the manager's state is saved
 * or it is destroyed. initUnsavedChangesPrompt pairs with makeLeaveWithoutSavingDialog through
 * DISCARD_CHANGES_DIALOG_ID.
 */
package com.talnonex.blink.common.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talnonex.blink.R
import com.talnonex.blink.network.BlinkCloudErrorMessage
import com.quarolor.android.safe.actionsheet.ActionSheetBuilder
import com.quarolor.android.safe.actionsheet.ActionSheetFragment
import com.quarolor.android.safe.cell.SliderCell
import com.quarolor.android.safe.cell.ToggleCell
import com.quarolor.android.safe.feedback.activityhud.ActivityHud
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.recycler.decoration.DividerItemDecoration
import com.quarolor.android.safe.template.TutorialTemplate
import com.quarolor.android.safe.textfield.TextField
import com.quarolor.android.safe.toolbar.SafeToolbar
import com.quarolor.android.safe.video.InlineVideoView

/**
 * Utility functions for SafePlatform
 */

const val DISCARD_CHANGES_DIALOG_ID = 1000
/**
 * How long a SUCCESS HUD stays on screen before setProgress hides it and runs the success action.
 */
private const val SUCCESS_HUD_DELAY_IN_MILLIS = 1000L

fun RecyclerView.addSafeDividers(drawTopDivider: Boolean = false) {
    // The context is wrapped in the app theme, so the decoration resolves its attributes from that
    // theme rather than from the RecyclerView's own context.
    addItemDecoration(DividerItemDecoration(ContextThemeWrapper(context, R.style.Blink_Theme_NoActionBar),
        drawTopDivider))
}

/**
 * Set an aspect ratio to SafePlatform video view.
 */
fun TutorialTemplate.setVideoAspectRatio(ratio: String) {
    // The ratio is set both on the video view and, below, as a ConstraintSet dimension ratio on
    // its container, so the view and its layout agree.
    findViewById<InlineVideoView>(R.id.video).apply {
        aspectRatio = ratio
    }
    val constraintLayout = findViewById<ConstraintLayout>(R.id.mediaContainer)
    // Clone, change, then apply: a ConstraintSet only affects the layout once applyTo runs.
    ConstraintSet().let {
        it.clone(constraintLayout)
        it.setDimensionRatio(R.id.video, ratio)
        it.applyTo(constraintLayout)
    }
}

fun SwipeRefreshLayout.init(refreshing: LiveData<Boolean>? = null, refreshAction: () -> Any) {
    setColorSchemeResources(R.color.blink_primary_base)
    setProgressBackgroundColorSchemeResource(R.color.blink_background_surface)

    // Null when no owner is found through the view tree; the spinner then cannot follow the
    // LiveData.
    val lifecycleOwner = findViewTreeLifecycleOwner()

    if (lifecycleOwner != null) {
        refreshing?.observe(lifecycleOwner) {
            // Only a false value stops the spinner; true values leave it as it is.
            if (!it) {
                this.isRefreshing = false
            }
        }
    }

    setOnRefreshListener {
        refreshAction()
        // With no LiveData to watch, the spinner is stopped right after the action runs.
        if (refreshing == null || lifecycleOwner == null) {
            isRefreshing = false
        }
    }
}

fun FragmentManager.setProgress(progress: Progress, successAction: (() -> Any)? = null) {
    // HUD changes are skipped after state is saved or the manager is destroyed.
    if (isStateSaved || isDestroyed) return

    // A null state hides the HUD; otherwise the HUD is shown or updated with the title, formatted
    // with the non-null args.
    progress.state?.let { state ->
        ActivityHud.showOrUpdate(this) { val hudConfiguration = this
            progress.title?.let {
                hudConfiguration.title(it, *progress.args.filterNotNull().toTypedArray())
            }
            hudConfiguration.state(state)
        }

        // On SUCCESS the HUD stays up for one second on the main thread, then it is hidden and
        // successAction runs.
        if (state == ActivityHud.State.SUCCESS) {
            Handler(Looper.getMainLooper()).postDelayed({
                ActivityHud.hide(this)
                successAction?.invoke()
            }, SUCCESS_HUD_DELAY_IN_MILLIS)
        }
    } ?: run {
        ActivityHud.hide(this)
    }
}

fun Fragment.initUnsavedChangesPrompt(changesMade: () -> Boolean) {
    // The callback is bound to the view lifecycle, so it is removed when the view is destroyed.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        if (changesMade()) {
            makeLeaveWithoutSavingDialog(DISCARD_CHANGES_DIALOG_ID).show(childFragmentManager)
        } else {
            // The fragment or dialog destination's class name is compared with this fragment's
            // class, so navigateUp only runs when this fragment is the current destination.
            if (this@initUnsavedChangesPrompt.javaClass.name == (findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className
            ) {
                findNavController().navigateUp()
            }
        }
    }
}

fun TextField.setDoneAction(doneAction: () -> Unit) {
    // Done fires for the IME done action or an Enter key event; returning false leaves the event
    // unconsumed.
    editText?.setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE
            || event?.keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            doneAction()
        }
        false
    }
}

fun ToggleCell.onDisabledClick(disabledAction: () -> Unit) {
    onToggleClickListener = android.view.View.OnClickListener {
        // The action runs only while toggleDisabledClickable is set.
        if (toggleDisabledClickable) {
            disabledAction()
        }
    }
}

fun SafeToolbar.addMenuButton(@StringRes buttonText: Int,
                              @DrawableRes buttonIcon: Int? = null,
                              @ColorRes iconColor: Int = R.color.disableable_primary_color,
                              buttonAction: () -> Unit) {
    val menuItem = menu.add(buttonText)
    // The icon tint is applied only when an icon is given; otherwise the item shows its text.
    buttonIcon?.let { icon ->
        menuItem.setIcon(icon)
        MenuItemCompat.setIconTintList(menuItem, AppCompatResources.getColorStateList(context, iconColor))
    }
    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    menuItem.setOnMenuItemClickListener {
        buttonAction()
        // Returning true marks the click as handled.
        true
    }
}

fun SafeToolbar.addSaveButton(buttonAction: () -> Unit) {
    addMenuButton(R.string.save, buttonAction = buttonAction)
}

fun SafeToolbar.addSignOutButton(buttonAction: () -> Unit) {
    addMenuButton(R.string.sign_out, buttonAction = buttonAction)
}

fun SafeToolbar.addCancelButton(buttonAction: () -> Unit) {
    addMenuButton(R.string.cancel, buttonAction = buttonAction)
}

fun SafeToolbar.addCloseButton(@ColorRes iconColor: Int = R.color.disableable_primary_color, buttonAction: () -> Unit) {
    // Shown as its word: the placeholder close icon would hide the title on a narrow toolbar.
    addMenuButton(R.string.close,
        null,
        iconColor,
        buttonAction
    )
}

fun Fragment.showErrorDialog(error: Throwable, @DrawableRes icon: Int = R.drawable.warning) {
    makeErrorDialog(BlinkCloudErrorMessage.errorToMessage(requireContext(), error), icon).show(childFragmentManager)
}

fun makeErrorDialog(errorMessage: String, @DrawableRes errorIcon: Int? = null): DialogFragment {
    return DialogFragment.newBuilder().apply {
        // The icon, when given, is tinted with the theme's negative colour attribute.
        errorIcon?.let { icon(it, tintColorAttr = R.attr.colorNegativeBase) }
        title(errorMessage)
        addPrimaryButton(
            Button.Builder()
                .setTextRes(R.string.ok)
                .build()
        )
        isCancelable = true
    }.build()
}

/**
 * dialogId lets a caller identify this dialog, e.g. DISCARD_CHANGES_DIALOG_ID.
 */
fun makeLeaveWithoutSavingDialog(dialogId: Int): DialogFragment {
    return DialogFragment.newBuilder().apply {
        dialogId(dialogId)
        title(R.string.leave_without_saving_question)
        description(R.string.all_changes_discarded)
        addPrimaryButton(
            Button.Builder()
                .setTextRes(R.string.leave)
                .build()
        )
        addSecondaryButton(
            Button.Builder()
                .setTextRes(R.string.keep_editing)
                .build()
        )
        isCancelable = true
    }.build()
}

fun Context.makeAutoDeleteDaysActionSheet(id: Int, autoDeleteDayOptions: List<Int>, selectedDayOption: Int): ActionSheetFragment {
    return ActionSheetBuilder().apply {
        id(id)
        title(R.string.auto_delete_clips_after_ellipsis)
        items {
            for (day in autoDeleteDayOptions) {
                item {
                    // day both picks the plural form and fills the number, e.g. 1 gives the
                    // singular and 7 the plural.
                    title(resources.getQuantityString(R.plurals.x_days, day, day))
                    icon(
                        R.drawable.safe_resources_radio,
                        R.color.safe_resources_checkable_color
                    )
                    // Every option equal to selectedDayOption is marked selected, so duplicate
                    // values would mark more than one item.
                    isSelected = selectedDayOption == day
                }
            }
        }
    }.build()
}

fun showLoadingIndicator(fragmentManager: FragmentManager, title: String? = null) {
    if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
    ActivityHud.showOrUpdate(fragmentManager) { val hud = this
        title?.let { hud.title(it) }
        hud.state(ActivityHud.State.LOADING)
        // The loading HUD cannot be dismissed by the user; only hideLoadingIndicator or another
        // HUD call removes it.
        hud.setCancelable(false)
    }
}

fun hideLoadingIndicator(fragmentManager: FragmentManager) {
    if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
    ActivityHud.hide(fragmentManager)
}

/**
 * Announces the slider position counted back from the maximum, including the number found in the max text.
 */
fun SliderCell.setAccessibilityText() {
    setAccessibilityTextProvider { progress ->
        val progressAsInt = progress.toInt()
        // Digits are taken from maxText, e.g. "30 days" gives 30; no digits or no text gives 0.
        val unitValue = maxText?.replace("[^0-9]".toRegex(), "")?.toIntOrNull() ?: 0
        val totalUnits = max + unitValue
        // Example: max 10, unitValue 30, progress 4 gives totalUnits 40 and position 36.
        val sliderPosition = totalUnits - progressAsInt

        // Without a context the announcement is an empty string.
        context?.getString(R.string.x_y_out_of_z, label, maxText, sliderPosition) ?: ""
    }
}
