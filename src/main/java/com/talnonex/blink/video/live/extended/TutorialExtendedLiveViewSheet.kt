/*
 * Builds the contents of an action sheet from the tutorial variant in the navigation arguments: a
 * header, usually a callout card, and the labels and click handlers for the sheet's buttons. The
 * items go into a data-binding adapter, which the base class receives through provideAdapter.
 * Enable and turn-off buttons call the activity-scoped LiveViewV2ViewModel and then dismiss the
 * sheet. Upsell buttons go to onUpsellTap, which picks a URL from the upsell state in the
 * arguments. Opening the sheet also marks the tutorial as seen on the shared view model.
 */
package com.talnonex.blink.video.live.extended

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.subscription.upsell.buttonName
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.video.live.LiveViewV2ViewModel
import com.quarolor.android.safe.databinding.ColorRes
import com.quarolor.android.safe.databinding.IconRes
import com.quarolor.android.safe.databinding.TextRes
import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingViewHolder
import com.quarolor.android.safe.databindingdelegatekit.CalloutCardDelegate
import com.quarolor.android.safe.databindingdelegatekit.CalloutCardItem
import com.quarolor.android.safe.databindingdelegatekit.RichActionSheetHeaderDelegate
import com.quarolor.android.safe.databindingdelegatekit.RichActionSheetHeaderItem
import com.quarolor.android.safe.databindingdelegatekit.SafeDataBindingItem
import com.quarolor.android.safe.recycler.adapter.Adapter
import com.quarolor.safe.recycler.adapter.DataBindingAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TutorialExtendedLiveViewSheet : Hilt_TutorialExtendedLiveViewSheet() {

    /**
     * Supplies elvTutorialState, which chooses the sheet layout, and upsellState, which chooses
     * the upsell label and destination; navArgs throws if the fragment has no arguments bundle.
     */
    private val args: TutorialExtendedLiveViewSheetArgs by navArgs()

    @Inject
    lateinit var deviceModules: DeviceModules

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Scoped to the host activity, so the live view screen sees the same instance and its
     * setELVEnabled and isElvTutorialSeen changes.
     */
    private val liveViewViewModel: LiveViewV2ViewModel by activityViewModels()

    /**
     * Built on first access because viewLifecycleOwner throws until the view exists; the lazy
     * value is then kept for the fragment's lifetime.
     */
    private val sheetAdapter by lazy {
        // Each item type added in onViewCreated has a delegate registered here.
        DataBindingAdapter<SafeDataBindingItem>(lifecycleOwner = viewLifecycleOwner)
            .addDelegate(RichActionSheetHeaderDelegate())
            .addDelegate(CalloutCardDelegate())
    }

    /**
     * Returns the same lazy instance that onViewCreated fills, so the base sheet shows exactly the
     * items set below.
     */
    override fun provideAdapter(): Adapter<SafeDataBindingItem, DataBindingViewHolder> = sheetAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects the chosen variant's items so they are submitted in one setItems call after the
        // when.
        val items = mutableListOf<SafeDataBindingItem>()

        // For example, TURN_ON_TRIAL yields a header plus callout card, with Enable as the primary
        // button and the upsell label as the secondary one.
        when (args.elvTutorialState) {
            ExtendedLiveViewTutorialVariant.TURN_ON_SUBSCRIPTION -> {
                items.add(
                    RichActionSheetHeaderItem(
                        icon = IconRes(R.drawable.live_view),
                        title = TextRes(R.string.switch_to_extended_live_view),
                        subTitle = TextRes(R.string.lv_extended_tutorial_subscribed_description),
                        iconTint = ColorRes(R.color.blink_primary_base)
                    )
                )

                items.add(
                    CalloutCardItem(
                        icon = IconRes(R.drawable.info_filled),
                        text = TextRes(R.string.save_clip_unavailable),
                        subText = TextRes(R.string.lv_extended_save_clip_unavailable),
                        iconTint = ColorRes(R.color.blink_primary_base),
                    )
                )

                // No secondary button is configured in this variant, so only Enable is offered.
                buttonModule.primaryBtnText = getString(R.string.enable)
                buttonModule.onPrimaryBtnClick = {
                    liveViewViewModel.setELVEnabled(true)
                    dismiss()
                }
            }
            ExtendedLiveViewTutorialVariant.TURN_ON_TRIAL -> {
                items.add(
                    RichActionSheetHeaderItem(
                        icon = IconRes(R.drawable.live_view),
                        title = TextRes(R.string.try_out_extended_live_view),
                        subTitle = TextRes(R.string.lv_extended_tutorial_trial_description),
                        iconTint = ColorRes(R.color.blink_primary_base)
                    )
                )

                items.add(
                    CalloutCardItem(
                        icon = IconRes(R.drawable.info_filled),
                        text = TextRes(R.string.save_clip_unavailable),
                        subText = TextRes(R.string.lv_extended_save_clip_unavailable),
                        iconTint = ColorRes(R.color.blink_primary_base),
                    )
                )

                buttonModule.primaryBtnText = getString(R.string.enable)
                buttonModule.onPrimaryBtnClick = {
                    liveViewViewModel.setELVEnabled(true)
                    dismiss()
                }
                // getText keeps any styling in the string resource, while the primary labels use
                // getString, which returns plain text.
                buttonModule.secondaryBtnText = getText((args.upsellState.buttonName))
                buttonModule.onSecondaryBtnClick = {
                    onUpsellTap()
                }
                // Set explicitly so the upsell button can be tapped in the trial variant.
                buttonModule.secondaryBtnEnabled = true
            }
            ExtendedLiveViewTutorialVariant.TURN_ON_TRIAL_END -> {
                items.add(
                    RichActionSheetHeaderItem(
                        icon = IconRes(R.drawable.live_view),
                        title = TextRes(R.string.subscribe_to_get_extended_live_view),
                        subTitle = TextRes(R.string.lv_extended_tutorial_trial_ended_description),
                        iconTint = ColorRes(R.color.blink_primary_base)
                    )
                )

                items.add(
                    CalloutCardItem(
                        icon = IconRes(R.drawable.info_filled),
                        text = TextRes(R.string.save_clip_unavailable),
                        subText = TextRes(R.string.lv_extended_save_clip_unavailable),
                        iconTint = ColorRes(R.color.blink_primary_base),
                    )
                )
                // After the trial ends, the primary action is the upsell rather than enabling, so
                // this variant never turns the feature on from the sheet.
                buttonModule.primaryBtnText = getString(args.upsellState.buttonName)
                buttonModule.onPrimaryBtnClick = {
                    onUpsellTap()
                }
            }
            // The turn-off variant shows only the header, with no callout card.
            ExtendedLiveViewTutorialVariant.TURN_OFF -> {
                items.add(
                    RichActionSheetHeaderItem(
                        icon = IconRes(R.drawable.live_view),
                        title = TextRes(R.string.turn_off_extended_live_view_question),
                        subTitle = TextRes(R.string.lv_extended_tutorial_turn_off_description),
                        iconTint = ColorRes(R.color.blink_primary_base)
                    )
                )

                buttonModule.primaryBtnText = getString(R.string.turn_off)
                buttonModule.onPrimaryBtnClick = {
                    liveViewViewModel.setELVEnabled(false)
                    dismiss()
                }
            }
        }
        // Runs after every branch has set its labels, so the buttons appear already configured.
        buttonModule.isVisible = true
        // Submits only the items added by the matching branch.
        sheetAdapter.setItems(items)

        // Every variant counts as seeing the tutorial; this only ever moves the shared flag from
        // false to true.
        if(!liveViewViewModel.isElvTutorialSeen) {
            liveViewViewModel.isElvTutorialSeen = true
        }
    }

    /**
     * Maps upsellState to a destination. For example, AMAZON opens PURCHASE_PLAN_AMAZON and BLINK
     * opens PURCHASE_PLAN_BLINK. DISABLED and NONE both open EXTENDED_LIVE_VIEW_FOR_MINI, but only
     * DISABLED also sends a tracking event.
     */
    private fun onUpsellTap() {
        val upsellState = args.upsellState
        when (upsellState) {
            UpsellState.DISABLED -> {
                // Sends the learn-more event with a fixed feature name before the URL opens.
                eventTracker.invoke(
                    TrackingEvent.Generic(
                        EventName.SUBSCRIPTION_FEATURE_LEARN_MORE,
                        EventDataKey.FEATURE_NAME to "extended_live_view",
                    )
                )
                openUrl(UrlKey.EXTENDED_LIVE_VIEW_FOR_MINI)
            }

            UpsellState.NONE -> openUrl(UrlKey.EXTENDED_LIVE_VIEW_FOR_MINI)
            UpsellState.AMAZON -> openUrl(UrlKey.PURCHASE_PLAN_AMAZON)
            UpsellState.BLINK -> {
                openUrl(UrlKey.PURCHASE_PLAN_BLINK)
            }
        }
    }

    private companion object {
        const val ELV_SIGN_UP_BUTTON_NAME = "extended_live_view_sign_up"
    }
}
