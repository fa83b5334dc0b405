/*
 * Shows a bottom-sheet dialog that lists the live view's extra actions in a three-column grid. The
 * list comes from the live view view model, which is shared across the activity. On view creation
 * the dialog caps the list's height and asks the view model to refresh the items. It then rebuilds
 * the adapter on every actionDataSet emission, adding badges and the extended live view extras.
 * Taps pass through moreActionListener to navigation, view model commands, or confirmation dialogs
 * in childFragmentManager, and those dialogs report back through onPrimaryButtonClick keyed by
 * dialog id. The dialog closes itself when the live view stops or the rotation becomes landscape.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents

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
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActions
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActionsAdapter
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActionsExtensions
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions.LiveViewMoreActionsListener
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.databinding.DialogLiveViewMoreActionsBinding
import com.talnonex.blink.device.setting.DeviceSettingsMainFragmentDirections
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.utils.liveview.LiveViewState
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

@AndroidEntryPoint
class LiveViewMoreActionsDialogFragment : Hilt_LiveViewMoreActionsDialogFragment<DialogLiveViewMoreActionsBinding>(DialogLiveViewMoreActionsBinding::inflate), OnPrimaryButtonClickListener, OnSecondaryButtonClickListener {
    companion object {
        /**
         * Number of grid columns passed to the GridLayoutManager every time the adapter is
         * rebuilt.
         */
        private const val ACTIONS_LIST_GRID_COLUMNS = 3 // 3 columns
        /**
         * Dialog ids tell onPrimaryButtonClick which child dialog sent the callback.
         * AUDIO_INACTIVE_SIREN_DIALOG_ID has no branch there, so its button starts no action in
         * this fragment.
         */
        private const val UPDATE_DEFAULT_VIEW_DIALOG_ID = 1
        private const val SIREN_ON_CONFIRMATION_DIALOG_ID = 2
        private const val AUDIO_DISABLED_SIREN_DIALOG_ID = 3
        private const val AUDIO_INACTIVE_SIREN_DIALOG_ID = 4
    }
    /**
     * Scoped to the activity, so this dialog reads and changes the same view model instance as the
     * live view screen behind it.
     */
    private val liveViewViewModel by activityViewModels<LiveViewV2ViewModel>()

    @Inject
    lateinit var resolveFlagUseCase: ResolveFlagUseCase

    override fun getTheme() = R.style.BlinkBottomSheetDialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity)?.let { activity ->
            val moreActionsList = binding.moreActionsList
            // The cast throws unless the list's parent is a ConstraintLayout.
            val params = moreActionsList.layoutParams as ConstraintLayout.LayoutParams

            val value = TypedValue()
            activity.theme.resolveAttribute(R.attr.actionBarSize, value, true)

            // Turns the resolved complex dimension into whole pixels for the current display.
            val actionBarSize = TypedValue.complexToDimensionPixelSize(value.data, activity.resources.displayMetrics)

            val screenWidth = activity.window.decorView.width

            // Assumes the live view fills the screen width at 16:9. For example, a width of 1080
            // gives 607.5.
            val liveViewHeight = screenWidth * (9.0 / 16.0)

            // The list may only fill the space below the live view and action bar. For example,
            // height 2340, live view 607.5 and action bar 168 give 1564.5, which toInt truncates
            // to 1564.
            params.matchConstraintMaxHeight =
                (activity.window.decorView.height - (liveViewHeight + actionBarSize)).toInt()
            moreActionsList.layoutParams = params
        }

        // Only triggers a refresh. The resulting list arrives through the actionDataSet observer
        // below.
        liveViewViewModel.updateMoreActionItems()

        // Comparing with true treats a null value as a single-client session, so no microphone
        // observer is added.
        if (liveViewViewModel.isMultiClientLiveViewSession.value == true) {
            //We need to observe microphone changes in a multi client session to update the action list accordingly.
            liveViewViewModel.microphoneEnabledState.observe(viewLifecycleOwner) {
                liveViewViewModel.updateMoreActionItems()
            }
        }

        // Each emission rebuilds both the layout manager and the adapter with freshly computed
        // badges, flag and extensions.
        liveViewViewModel.actionDataSet.observe(viewLifecycleOwner) {
            // Marks the extended live view action as active when the screen was opened as an
            // extended live view.
            val showRedDotElvAction = liveViewViewModel.liveViewIntentType == LiveViewV2ViewModel.Companion.IntentType.EXTENDED_LIVEVIEW
            // Shows a "new" badge until the extended live view tutorial has been seen. The context
            // check keeps requireContext from throwing.
            val badge = if (!liveViewViewModel.isElvTutorialSeen && context != null) {
                Badge(requireContext()).apply { text = context.getString(R.string.string_new) }
            } else null

            // The feature flag is resolved again on every emission, not cached.
            val subsBadgeEnabled = resolveFlagUseCase(Feature.SUBS_BADGE)

            val sirenBadge = if (!liveViewViewModel.isSirenButtonSeen && context != null)
                Badge(requireContext()).apply { text = context.getString(R.string.string_new) }
            else null

            // Only the extended live view and siren-on actions get extensions, and no other action
            // key is given one.
            val extensions = mapOf(
                LiveViewMoreActions.EXTENDED_LIVE_VIEW to LiveViewMoreActionsExtensions(
                    isExtendedLive = showRedDotElvAction,
                    badge = badge,
                    trailingIcon = R.string.lv_extended_off,
                    contentDesc = R.string.lv_extended_turn_on,
                    extendedCTAContentDesc = R.string.lv_extended_on,
                    extendedCTAOffContentDesc = R.string.lv_extended_turn_off,
                    subsBadgeEnabled = subsBadgeEnabled
                ),
                LiveViewMoreActions.SIREN_ON to LiveViewMoreActionsExtensions(
                    badge = sirenBadge,
                )
            )

            binding.moreActionsList.layoutManager = GridLayoutManager(context, ACTIONS_LIST_GRID_COLUMNS)
            binding.moreActionsList.adapter = LiveViewMoreActionsAdapter(it, moreActionListener, extensions)
        }

        binding.dialogCloseButton.setOnClickListener { dismiss() }

        // Closes the menu once the stream reaches STOPPED. Other states leave it open.
        liveViewViewModel.liveViewState.observe(viewLifecycleOwner) {
            if (it == LiveViewState.STOPPED) dismiss()
        }

        liveViewViewModel.currentRotation.observe(viewLifecycleOwner) { rotation ->
            changeVisibilityForOrientation(rotation)
        }
    }

    /**
     * Landscape closes the dialog. Any other rotation leaves it as it is.
     */
    private fun changeVisibilityForOrientation(rotation: Rotation) {
        if (rotation.isLandscape()) {
            dismiss()
        }
    }

    /**
     * Maps each tapped action to its handler. Actions with no case here fall into the empty else
     * branch and do nothing.
     */
    private val moreActionListener = object : LiveViewMoreActionsListener {
        override fun onClick(action: LiveViewMoreActions) {
            when (action) {
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION_NOT_CONNECTED -> showRosieNotConnected()
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION_NOT_CALIBRATED -> showRosieNotCalibrated()
                LiveViewMoreActions.ROSIE_UPDATE_DEFAULT_POSITION -> showRosieSetHomeButtonDialog()
                // Every 360-pan variant reports the button use to the view model before its own
                // handling, including the not-calibrated and not-connected cases.
                LiveViewMoreActions.ROSIE_360_PAN_NOT_CALIBRATED -> {
                    liveViewViewModel.rosie360ButtonUsed()
                    showRosieNotCalibrated()
                }
                LiveViewMoreActions.ROSIE_360_PAN_NOT_CONNECTED -> {
                    liveViewViewModel.rosie360ButtonUsed()
                    showRosieNotConnected()
                }
                LiveViewMoreActions.ROSIE_360_PAN -> {
                    liveViewViewModel.rosie360ButtonUsed()
                    rosie360ButtonPressed()
                }
                // Acts as a toggle: offers turning extended live view off when it is already
                // active, otherwise opens the tutorial.
                LiveViewMoreActions.EXTENDED_LIVE_VIEW ->
                    if (liveViewViewModel.liveViewIntentType == LiveViewV2ViewModel.Companion.IntentType.EXTENDED_LIVEVIEW) { showTurnOffElvFragment() } else { showTutorialElvFragment() }
                LiveViewMoreActions.DEVICE_SETTINGS -> goToCameraSettings()
                LiveViewMoreActions.SIREN_ON -> showSirenConfirmation()
                // The success snackbar appears before the off command is sent and does not wait
                // for any result from it.
                LiveViewMoreActions.SIREN_OFF -> {
                    showSirenOffSnackbar()
                    liveViewViewModel.sendSirenCommand(LiveViewV2ViewModel.SirenCommands.OFF)
                }
                // The on and off variants share one explanation, so the message does not depend on
                // the siren's state.
                LiveViewMoreActions.SIREN_ON_AUDIO_INACTIVE, LiveViewMoreActions.SIREN_OFF_AUDIO_INACTIVE -> showAudioInactiveForSiren()
                LiveViewMoreActions.SIREN_ON_AUDIO_DISABLED, LiveViewMoreActions.SIREN_OFF_AUDIO_DISABLED -> showAudioDisabledForSiren()
                else -> {}
            }
        }
    }

    /**
     * Its primary button leads to onPrimaryButtonClick, which opens the camera's privacy settings.
     */
    private fun showAudioDisabledForSiren() {
        val fragment = ButterBarFragment.newBuilder().apply {
            dialogId(AUDIO_DISABLED_SIREN_DIALOG_ID)
            icon(R.drawable.siren_off, R.color.blink_primary)
            title(R.string.siren_not_available)
            description(R.string.enable_audio_description)
            addButton(Button(R.string.go_to_settings))
            setDismissOnButtonClick(true)
        }.build()

        fragment.show(childFragmentManager)
    }

    private fun showAudioInactiveForSiren() {
        val fragment = ButterBarFragment.newBuilder().apply {
            dialogId(AUDIO_INACTIVE_SIREN_DIALOG_ID)
            icon(R.drawable.siren_disabled, R.color.blink_primary)
            title(R.string.speaker_inactive)
            description(R.string.speaker_inactive_description)
            addButton(Button(R.string.ok))
            setDismissOnButtonClick(true)
        }.build()

        fragment.show(childFragmentManager)
    }

    /**
     * Only asks for confirmation. The siren-on command is sent from onPrimaryButtonClick, not
     * here.
     */
    private fun showSirenConfirmation() {
        val fragment = ButterBarFragment.newBuilder().apply {
            dialogId(SIREN_ON_CONFIRMATION_DIALOG_ID)
            icon(R.drawable.siren_off, R.color.blink_primary)
            title(R.string.turn_on_siren)
            description(R.string.turn_on_siren_warning)
            addButton(Button(R.string.turn_on_siren))
            setDismissOnButtonClick(true)
        }.build()

        fragment.show(childFragmentManager)
    }

    private fun showSirenOffSnackbar() {
        // The view check keeps binding from being read when no view exists, for example after the
        // dialog is destroyed.
        view?.let {
            Snackbar.make(binding.moreActionsSnackbarHost, R.string.turn_off_siren_success)
                .setIcon(R.drawable.siren_disabled)
                .show()
        }
    }

    /**
     * Passes the current network and camera ids to the calibration screen.
     */
    private fun showRosieNotCalibrated() {
        findNavController().navigate(
            LiveViewMoreActionsDialogFragmentDirections.navigateToRosieCalibrateFragment(
                liveViewViewModel.currentNetworkId,
                liveViewViewModel.currentCameraId,
                false
            )
        )
    }

    private fun showRosieNotConnected() {
        findNavController().navigate(
            LiveViewMoreActionsDialogFragmentDirections.navigateToRosieDeleteFragment(
                liveViewViewModel.currentNetworkId,
                liveViewViewModel.currentCameraId
            )
        )
    }

    /**
     * Sends the pan command and then closes the menu.
     */
    private fun rosie360ButtonPressed() {
        liveViewViewModel.rosieSend360Command()
        dismiss()
    }

    /**
     * The update button is handled in onPrimaryButtonClick. The cancel button has no handler
     * beyond onSecondaryButtonClick doing nothing.
     */
    private fun showRosieSetHomeButtonDialog() {
        val fragment = DialogFragment.newBuilder().apply {
            dialogId(UPDATE_DEFAULT_VIEW_DIALOG_ID)
            image(R.drawable.update_default_value_dialog)
            title(R.string.update_default_view)
            description(R.string.rosie_set_home_explanation)
            addPrimaryButton(
                with(com.quarolor.android.safe.feedback.dialog.Button.Builder()) {
                    setTextRes(R.string.update)
                    build()
                }
            )
            addSecondaryButton(
                with(com.quarolor.android.safe.feedback.dialog.Button.Builder()) {
                    setTextRes(R.string.cancel_button)
                    build()
                }
            )
        }.build()

        fragment.show(childFragmentManager)
    }

    /**
     * Dispatches on the id passed to the child dialog's builder. Ids with no branch are ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Sends the set-home command and then closes the menu.
            UPDATE_DEFAULT_VIEW_DIALOG_ID -> {
                liveViewViewModel.rosieSendSetHomeCommand()
                dismiss()
            }
            // The dialog stays open after the siren-on command, so its snackbar can show inside
            // this sheet.
            SIREN_ON_CONFIRMATION_DIALOG_ID -> {
                liveViewViewModel.sendSirenCommand(LiveViewV2ViewModel.SirenCommands.ON)

                view?.let {
                    Snackbar.make(binding.moreActionsSnackbarHost, R.string.turn_on_siren_success)
                        .setIcon(R.drawable.siren_off)
                        .show()
                }
            }
            AUDIO_DISABLED_SIREN_DIALOG_ID -> {
                goToCameraPrivacySettings()
            }
        }
    }
    /**
     * Secondary buttons start no action for any dialog id.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) = Unit

    private fun goToCameraSettings() {
        val ft = findNavController()
        // Only navigate while this dialog is still the current destination
        val currentClassName = (ft.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (ft.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // After the first navigate the current destination changes, so a quick second tap fails
        // this check and does not navigate again. If the destination is neither type, className is
        // null and nothing happens.
        if (currentClassName == javaClass.name) {
            ft.navigate(
                LiveViewNavigationDirections.navigateToDeviceSettings(
                    liveViewViewModel.currentCameraId,
                    liveViewViewModel.currentNetworkId
                )
            )
        }
    }

    /**
     * Opens device settings and then privacy settings on top of it, so the two screens sit in that
     * order on the back stack.
     */
    private fun goToCameraPrivacySettings() {
        val ft = findNavController()
        val currentClassName = (ft.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (ft.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (currentClassName == javaClass.name) {
            ft.navigate(
                LiveViewNavigationDirections.navigateToDeviceSettings(
                    liveViewViewModel.currentCameraId,
                    liveViewViewModel.currentNetworkId
                )
            )
            // Must run after the first navigate, because this action is taken from the device
            // settings destination that was just pushed.
            ft.navigate(DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsPrivacyFragment(
                liveViewViewModel.currentNetworkId,
                liveViewViewModel.currentCameraId
            ))
        }
    }

    /**
     * Registers the observer before the status check so the check's result is received. The
     * observer navigates with the entitlement pair.
     */
    private fun showTutorialElvFragment() {

        liveViewViewModel.liveViewExtendedEntitlementState.observe(viewLifecycleOwner, {
            findNavController().navigate(
                LiveViewMoreActionsDialogFragmentDirections.navigateToTutorialELVFragment(it.first, it.second)
            )
            // Removes the observers after the first navigation so later emissions do not open the
            // tutorial again. This removes every observer this lifecycle owner has on that
            // LiveData.
            liveViewViewModel.liveViewExtendedEntitlementState.removeObservers(viewLifecycleOwner)
        })

        liveViewViewModel.checkExtendedLiveViewStatus()
    }


    /**
     * Used when extended live view is already active, and opens the screen for turning it off.
     */
    private fun showTurnOffElvFragment() {
        findNavController().navigate(
            LiveViewMoreActionsDialogFragmentDirections.navigateToTurnOffELVFragment()
        )
    }
}
