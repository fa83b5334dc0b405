/*
 * Presents a grid of extra live-view actions in a dialog and turns taps into view-model commands,
 * confirmation dialogs or navigation. The dialog shares the activity-scoped LiveViewV2ViewModel:
 * it asks the model to rebuild the action list, observes the resulting list to build the adapter,
 * and observes siren, live-view state and rotation to show a snackbar or close itself. A tap goes
 * through moreActionListener, which logs the action first and then dispatches by action type.
 * Confirmation dialogs report back through onPrimaryButtonClick, which tells them apart only by
 * the integer dialog ids in the companion object.
 */
package com.talnonex.blink.video.live.action

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.talnonex.blink.LiveViewNavigationDirections
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.databinding.DialogLiveViewMoreActionsBinding
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.device.setting.DeviceSettingsMainFragmentDirections
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.video.live.LiveViewV2ViewModel
import com.talnonex.blink.video.live.extended.ExtendedLiveViewTutorialVariant
import com.talnonex.blink.video.live.tracking.LiveViewActionState
import com.talnonex.blink.video.live.tracking.LiveViewButton
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Acts as its own button-click listener for the child dialogs it shows, so every dialog it opens
 * must carry one of the companion ids for its result to be handled.
 */
@AndroidEntryPoint
class LiveViewMoreActionsDialogFragment :
    Hilt_LiveViewMoreActionsDialogFragment<DialogLiveViewMoreActionsBinding>(DialogLiveViewMoreActionsBinding::inflate),
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener {

    /**
     * Dialog ids must stay distinct, because onPrimaryButtonClick picks its branch by id alone;
     * AUDIO_INACTIVE_SIREN_DIALOG_ID has no branch there, so its button triggers no extra work.
     */
    companion object {
        private const val UPDATE_DEFAULT_VIEW_DIALOG_ID = 1
        private const val SIREN_ON_CONFIRMATION_DIALOG_ID = 2
        private const val AUDIO_DISABLED_SIREN_DIALOG_ID = 3
        private const val AUDIO_INACTIVE_SIREN_DIALOG_ID = 4
        /**
         * With three columns, seven actions fill rows of 3, 3 and 1.
         */
        private const val ACTIONS_LIST_GRID_COLUMNS = 3 // 3 elements per row
    }

    /**
     * Activity-scoped, so this dialog reads and writes the same model instance as the live view
     * screen behind it.
     */
    private val liveViewViewModel: LiveViewV2ViewModel by activityViewModels()

    @Inject
    lateinit var featureResolver: FeatureResolver

    override fun getTheme(): Int = R.style.BlinkBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The height cap is applied only while the fragment is attached to an activity; otherwise
        // the list keeps the height limit from its layout.
        val parentActivity = activity
        if (parentActivity != null) {
            binding.moreActionsList.apply {
                val constraintLayoutParams: ConstraintLayout.LayoutParams =
                    layoutParams as ConstraintLayout.LayoutParams

                // Resolves the theme's action bar size into pixels, so the space reserved above
                // the list matches the toolbar on this device.
                val tv = TypedValue()
                parentActivity.theme.resolveAttribute(
                    R.attr.actionBarSize,
                    tv,
                    true
                )
                val actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    parentActivity.resources.displayMetrics
                )

                // Calculate video player view height from screen width according to 16:9 aspect ratio
                val videoPlayerHeight =
                    parentActivity.window.decorView.width * 0.5625 + actionBarHeight

                // Go from total height * 100% decreased by the height of the video player
                constraintLayoutParams.matchConstraintMaxHeight =
                    (parentActivity.window.decorView.height - videoPlayerHeight).toInt()

                // Assigning layoutParams back is what makes the view pick up the new max height.
                layoutParams = constraintLayoutParams
            }
        }

        // Called before the observers below are attached, so the first list the dialog shows
        // reflects current state.
        liveViewViewModel.updateMoreActionItems()

        // The multi-client flag is read once, at view creation; if it turns true later,
        // save-button changes will not refresh the list.
        if (liveViewViewModel.isMultiClientLiveViewSession.value == true) {
            liveViewViewModel.saveButtonState.observe(viewLifecycleOwner) { _ ->
                liveViewViewModel.updateMoreActionItems()
            }

        }

        // Runs on every new action list and rebuilds the extension map, layout manager and adapter
        // each time, so badge and toggle state follow the model's current flags.
        liveViewViewModel.actionDataSet.observe(viewLifecycleOwner) { it ->
            // Pair of MoreAction to Extensions that make the behaviour of the MoreAction
            // What name to display
            // and associated logic to do a different behaviour
            val extendedActionsMap = mapOf(
                LiveViewMoreActions.EXTENDED_LIVE_VIEW to LiveViewMoreActionsExtensions(
                    toggleState = liveViewViewModel.liveViewIntentType == LiveViewV2ViewModel.Companion.IntentType.EXTENDED_LIVEVIEW,
                    badge = if (!liveViewViewModel.isElvTutorialSeen) context?.let { context ->
                        Badge(context).apply {
                            // A badge is made only while the matching tutorial or siren button is
                            // unseen and a context exists; otherwise the action gets null and
                            // shows no badge.
                            text = context.getString(R.string.new_)
                        }
                    } else null,
                    offLabel = R.string.extended_live_view_off,
                    offLabelTalkback = R.string.turn_on_extended_live_view,
                    onLabel = R.string.extended_live_view_on,
                    onLabelTalkback = R.string.turn_off_extended_live_view
                ),
                LiveViewMoreActions.EXTENDED_LIVE_VIEW_DISABLED_SAVE_CLIP to LiveViewMoreActionsExtensions(
                    badge = if (!liveViewViewModel.isElvTutorialSeen) context?.let { context ->
                        Badge(context).apply {
                            text = context.getString(R.string.new_)
                        }
                    } else null,
                    onLabel = R.string.extended_live_view_off,
                    onLabelTalkback = R.string.turn_on_extended_live_view,
                ),
                LiveViewMoreActions.SIREN_ON to LiveViewMoreActionsExtensions(
                    badge = if (!liveViewViewModel.isSirenButtonSeen) context?.let { context ->
                        Badge(context).apply {
                            text = context.getString(R.string.new_)
                        }
                    } else null,
                )
            )

            // The layout manager is replaced on each emission along with the adapter.
            binding.moreActionsList.layoutManager =
                GridLayoutManager(context, ACTIONS_LIST_GRID_COLUMNS)
            // The list is treated as non-null, so the model must never emit null into
            // actionDataSet.
            binding.moreActionsList.adapter =
                LiveViewMoreActionsAdapter(it!!, moreActionListener, extendedActionsMap)
        }

        binding.dialogCloseButton.setOnClickListener { dismiss() }

        // The dialog closes as soon as the live view stops, so no action can be sent to a stopped
        // session.
        liveViewViewModel.liveViewState.observe(viewLifecycleOwner) { state ->
            if (state == LiveViewState.STOPPED) {
                dismiss()
            }
        }

        // Listen orientation changes
        liveViewViewModel.currentRotation.observe(viewLifecycleOwner) { rotation ->
            changeVisibilityForOrientation(rotation!!)
        }

        // Each value pushed to sirenOn shows a new snackbar, including any value already held when
        // observation starts.
        liveViewViewModel.sirenOn.observe(viewLifecycleOwner) { sirenOn ->
            binding.moreActionsSnackbarHost.run {
                Snackbar.make(
                    this,
                    if (sirenOn) {
                        R.string.turn_on_siren_success
                    } else {
                        R.string.siren_is_off_period
                    }
                ).setIcon(
                    if (sirenOn) {
                        R.drawable.siren_off
                    } else {
                        R.drawable.siren_disabled
                    }
                ).show()
            }
        }
    }

    /**
     * Logging always runs before the action, so even taps that only open a dialog or navigate are
     * counted.
     */
    private val moreActionListener = object : LiveViewMoreActionsListener {
        override fun onClick(action: LiveViewMoreActions) {
            trackLiveViewAction(action)
            when (action) {
                LiveViewMoreActions.DEVICE_SETTINGS -> {
                    goToCameraSettings()
                }
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION -> {
                    showRosieSetHomeButtonDialog()
                }
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION_NOT_CALIBRATED -> {
                    showRosieNotCalibrated()
                }
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION_NOT_CONNECTED -> {
                    showRosieNotConnected()
                }
                // All three 360-pan variants report the tap to the model before doing their own
                // step, so the model records use even when the camera cannot pan.
                LiveViewMoreActions.ROSIE_360_PAN -> {
                    liveViewViewModel.rosie360ButtonUsed()
                    rosie360ButtonPressed()
                }
                LiveViewMoreActions.ROSIE_360_PAN_NOT_CALIBRATED -> {
                    liveViewViewModel.rosie360ButtonUsed()
                    showRosieNotCalibrated()
                }
                LiveViewMoreActions.ROSIE_360_PAN_NOT_CONNECTED -> {
                    liveViewViewModel.rosie360ButtonUsed()
                    showRosieNotConnected()
                }
                // The same button flips direction by reading the current intent type: in extended
                // mode it opens the turn-off sheet, otherwise it fetches entitlement and opens a
                // turn-on sheet.
                LiveViewMoreActions.EXTENDED_LIVE_VIEW -> {
                    if (liveViewViewModel.liveViewIntentType == LiveViewV2ViewModel.Companion.IntentType.EXTENDED_LIVEVIEW) {
                        showTurnOffElvFragment()
                    } else {
                        showTutorialElvFragment()
                    }
                }
                // Extended live view is unavailable here, so the tap is reported to the model as a
                // saved-clip error instead of navigating.
                LiveViewMoreActions.EXTENDED_LIVE_VIEW_DISABLED_SAVE_CLIP -> {
                    liveViewViewModel.errorOccurredELV(LiveViewV2ViewModel.ExtendedLiveViewError.EXTENDED_LIVEVIEW_ERROR_CLIP_SAVED)
                }
                // Turning the siren on needs confirmation, while turning it off sends the command
                // straight away.
                LiveViewMoreActions.SIREN_ON -> {
                    showSirenConfirmation()
                }
                LiveViewMoreActions.SIREN_OFF -> {
                    liveViewViewModel.sendSirenCommand(LiveViewV2ViewModel.SirenCommands.OFF)
                }
                // The on and off variants share one dialog, because the message does not depend on
                // the siren's current state.
                LiveViewMoreActions.SIREN_ON_AUDIO_INACTIVE,
                LiveViewMoreActions.SIREN_OFF_AUDIO_INACTIVE -> {
                    showAudioInactiveForSiren()
                }

                LiveViewMoreActions.SIREN_ON_AUDIO_DISABLED,
                LiveViewMoreActions.SIREN_OFF_AUDIO_DISABLED -> {
                    showAudioDisabledForSiren()
                }
            }
        }
    }

    /**
     * Its primary button leads to goToCameraPrivacySettings through onPrimaryButtonClick.
     */
    private fun showAudioDisabledForSiren() {
        ButterBarFragment.newBuilder()
            .dialogId(AUDIO_DISABLED_SIREN_DIALOG_ID)
            .icon(R.drawable.siren_off, R.color.blink_primary_base)
            .title(R.string.siren_is_not_available)
            .description(R.string.enable_audio_description)
            .addButton(Button(R.string.go_to_settings))
            .setDismissOnButtonClick(true)
            .build()
            .show(childFragmentManager)
    }

    private fun showAudioInactiveForSiren() {
        ButterBarFragment.newBuilder()
            .dialogId(AUDIO_INACTIVE_SIREN_DIALOG_ID)
            .icon(R.drawable.siren_disabled, R.color.blink_primary_base)
            .title(R.string.speaker_inactive)
            .description(R.string.speaker_inactive_description)
            .addButton(Button(R.string.ok))
            .setDismissOnButtonClick(true)
            .build()
            .show(childFragmentManager)
    }

    /**
     * The ON command is sent only from onPrimaryButtonClick once this dialog's id is reported.
     */
    private fun showSirenConfirmation() {
        ButterBarFragment.newBuilder()
            .dialogId(SIREN_ON_CONFIRMATION_DIALOG_ID)
            .icon(R.drawable.siren_off, R.color.blink_primary_base)
            .title(R.string.turn_on_siren)
            .description(R.string.turn_on_siren_warning)
            .addButton(Button(R.string.turn_on_siren))
            .setDismissOnButtonClick(true)
            .build()
            .show(childFragmentManager)
    }

    private fun showRosieNotCalibrated() {
        // The flag is set on the shared model before navigating, so the model sees it already set
        // when the navigation happens.
        liveViewViewModel.willNavigate = true
        val direction =
            LiveViewMoreActionsDialogFragmentDirections.navigateToRosieCalibrateFragment(
                liveViewViewModel.currentNetworkId,
                liveViewViewModel.currentCameraId,
                false
            )
        findNavController().navigate(direction)
    }

    private fun showRosieNotConnected() {
        liveViewViewModel.willNavigate = true
        val direction = LiveViewMoreActionsDialogFragmentDirections.navigateToRosieDeleteFragment(
            liveViewViewModel.currentNetworkId,
            liveViewViewModel.currentCameraId
        )
        findNavController().navigate(direction)
    }

    /**
     * The command is sent before dismissing, so it goes out even though the dialog closes at once.
     */
    private fun rosie360ButtonPressed() {
        liveViewViewModel.rosieSend360Command()
        dismiss()
    }

    /**
     * Update calls rosieSendSetHomeCommand and then dismisses; Cancel reaches
     * onSecondaryButtonClick, which does nothing.
     */
    private fun showRosieSetHomeButtonDialog() {
        DialogFragment.newBuilder()
            .dialogId(UPDATE_DEFAULT_VIEW_DIALOG_ID)
            .image(R.drawable.update_default_value_dialog)
            .title(R.string.update_default_view_question)
            .description(R.string.rosie_set_home_explanation)
            .addPrimaryButton(
                com.quarolor.android.safe.feedback.dialog.Button.Builder()
                    .setTextRes(R.string.update)
                    .build()
            )
            .addSecondaryButton(
                com.quarolor.android.safe.feedback.dialog.Button.Builder()
                    .setTextRes(R.string.cancel)
                    .build()
            )
            .build()
            .show(childFragmentManager)
    }

    /**
     * Only landscape rotations close the dialog; portrait values leave it open.
     */
    private fun changeVisibilityForOrientation(rotation: Rotation) {
        if (rotation.isLandscape) {
            dismiss()
        }
    }

    private fun goToCameraSettings() {
        liveViewViewModel.willNavigate = true
        // Navigates only while this dialog is the current destination, found as either a fragment
        // or a dialog destination, so a second tap after navigation has begun does nothing.
        if (javaClass.name == (findNavController().currentDestination as? FragmentNavigator.Destination)?.className
            ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className
        ) {
            // Uses the activity's primary navigation fragment's controller rather than this
            // dialog's; if there is none, the tap only sets willNavigate.
            requireActivity().supportFragmentManager.primaryNavigationFragment
                ?.findNavController()
                ?.let { navController ->
                    val direction = LiveViewNavigationDirections.navigateToDeviceSettings(
                        liveViewViewModel.currentCameraId,
                        liveViewViewModel.currentNetworkId
                    )
                    navController.navigate(direction)
                }
        }
    }


    private fun goToCameraPrivacySettings() {
        liveViewViewModel.willNavigate = true
        if (javaClass.name == (findNavController().currentDestination as? FragmentNavigator.Destination)?.className
            ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className
        ) {
            // Two navigations in a row leave device settings on the back stack under the privacy
            // screen, so Back from privacy returns to main settings.
            findNavController().apply {
                val main = LiveViewNavigationDirections.navigateToDeviceSettings(
                    liveViewViewModel.currentCameraId,
                    liveViewViewModel.currentNetworkId
                )
                navigate(main)
                // Note the argument order here is network id then camera id, the reverse of
                // navigateToDeviceSettings.
                val privacy = DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsPrivacyFragment(liveViewViewModel.currentNetworkId, liveViewViewModel.currentCameraId)
                navigate(privacy)
            }
        }
    }

    /**
     * The observer is registered before checkExtendedLiveViewStatus is called, so the answer the
     * model publishes is caught by this handler.
     */
    private fun showTutorialElvFragment() {
        liveViewViewModel.liveViewExtendedEntitlementState.observe(viewLifecycleOwner) {
            // For example, ACTIVE with a free trial gives TURN_ON_TRIAL, ACTIVE without one gives
            // TURN_ON_SUBSCRIPTION, and any other status gives TURN_ON_TRIAL_END; upsellState is
            // passed through unchanged.
            val (entitlementStatus, isFreeTrial, upsellState) = it
            if (javaClass.name == (findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className
            ) {
                findNavController().apply {
                    val direction =
                        LiveViewMoreActionsDialogFragmentDirections.navigateToTutorialELVSheet(
                            liveViewViewModel.currentCameraId,
                            if (entitlementStatus == EntitlementStatus.ACTIVE) {
                                if (isFreeTrial) {
                                    ExtendedLiveViewTutorialVariant.TURN_ON_TRIAL
                                } else {
                                    ExtendedLiveViewTutorialVariant.TURN_ON_SUBSCRIPTION
                                }
                            } else {
                                ExtendedLiveViewTutorialVariant.TURN_ON_TRIAL_END
                            },
                            upsellState
                        )
                    navigate(direction)
                }
            }

            // Removes every observer this view lifecycle holds on the entitlement state, so one
            // tap leads to at most one navigation even if the model emits again.
            liveViewViewModel.liveViewExtendedEntitlementState.removeObservers(viewLifecycleOwner)
        }

        liveViewViewModel.checkExtendedLiveViewStatus()
    }

    /**
     * Unlike the turn-on path, this needs no entitlement lookup and always sends UpsellState.NONE.
     */
    private fun showTurnOffElvFragment() {
        if (javaClass.name == (findNavController().currentDestination as? FragmentNavigator.Destination)?.className
            ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className
        ) {
            findNavController().apply {
                val direction =
                    LiveViewMoreActionsDialogFragmentDirections.navigateToTutorialELVSheet(
                        liveViewViewModel.currentCameraId,
                        ExtendedLiveViewTutorialVariant.TURN_OFF,
                        UpsellState.NONE
                    )
                navigate(direction)
            }
        }
    }

    /**
     * Set-home dismisses after sending its command, while the siren-on and privacy branches leave
     * this dialog open.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            UPDATE_DEFAULT_VIEW_DIALOG_ID -> {
                liveViewViewModel.rosieSendSetHomeCommand()
                dismiss()
            }
            SIREN_ON_CONFIRMATION_DIALOG_ID -> {
                liveViewViewModel.sendSirenCommand(LiveViewV2ViewModel.SirenCommands.ON)
            }
            AUDIO_DISABLED_SIREN_DIALOG_ID -> {
                goToCameraPrivacySettings()
            }
        }
    }

    /**
     * Only the five listed actions are logged; Rosie and audio-unavailable siren taps fall through
     * to the empty branch.
     */
    private fun trackLiveViewAction(action: LiveViewMoreActions) {
        when (action) {
            // Always logged as ON, even when the tap will open the turn-off sheet.
            LiveViewMoreActions.EXTENDED_LIVE_VIEW -> {
                liveViewViewModel.trackLiveViewMoreAction(
                    LiveViewButton.LIVEVIEW_EXTENDED_LIVE_VIEW,
                    LiveViewActionState.ON
                )
            }
            LiveViewMoreActions.DEVICE_SETTINGS -> {
                liveViewViewModel.trackLiveViewMoreAction(LiveViewButton.LIVEVIEW_DEVICE_SETTINGS)
            }

            LiveViewMoreActions.SIREN_ON -> {
                liveViewViewModel.trackLiveViewMoreAction(
                    LiveViewButton.LIVEVIEW_SIREN_CONTROL,
                    LiveViewActionState.ON
                )
            }

            LiveViewMoreActions.SIREN_OFF -> {
                liveViewViewModel.trackLiveViewMoreAction(
                    LiveViewButton.LIVEVIEW_SIREN_CONTROL,
                    LiveViewActionState.OFF
                )
            }

            LiveViewMoreActions.EXTENDED_LIVE_VIEW_DISABLED_SAVE_CLIP -> {
                liveViewViewModel.trackLiveViewMoreAction(LiveViewButton.LIVEVIEW_SAVE_DISABLED)
            }

            else -> {}
        }
    }

    /**
     * Secondary buttons, such as Cancel on the set-home dialog, trigger no action.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) = Unit

}
