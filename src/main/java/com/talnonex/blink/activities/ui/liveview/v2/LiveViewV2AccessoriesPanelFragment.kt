/*
 * Shows the live view's accessory panel: a pan/tilt d-pad with a home button, plus floodlight
 * on/off buttons. D-pad touches and long presses go straight to the activity-scoped view model.
 * Its flows and LiveData feed back which container is shown, which direction buttons are enabled,
 * and how the floodlight buttons look and act. Error states turn taps into navigation to the
 * calibrate or delete screens. Offline floodlight taps open an alert that can jump through device
 * settings to the offline screen, and the whole panel hides in landscape rotation.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.databinding.LiveViewV2AccessoriesPanelBinding
import com.talnonex.blink.device.setting.DeviceSettingsMainFragmentDirections
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.RosieButtonPressState
import com.talnonex.blink.utils.liveview.RosieLimitStatePan
import com.talnonex.blink.utils.liveview.RosieLimitStateTilt
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The binding type is handed to the generated Hilt base through the inflate reference, and
 * `binding` below is read from that base.
 */
@AndroidEntryPoint
class LiveViewV2AccessoriesPanelFragment : Hilt_LiveViewV2AccessoriesPanelFragment<LiveViewV2AccessoriesPanelBinding>(
        LiveViewV2AccessoriesPanelBinding::inflate
) {
    /**
     * Scoped to the activity, so this panel and every other fragment of the same activity get one
     * instance and see the same press state and timers.
     */
    private val viewModel by activityViewModels<LiveViewV2ViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both containers start hidden so no controls show until the first
        // rosieControlsVisibilityFlow emission picks one.
        binding.rosieContainerError.isVisible = false
        binding.rosieContainer.isVisible = false

        // Every touch event (down, move, up and so on) is forwarded with its direction; returning
        // false leaves the event unconsumed, so the button still handles it and its long-click
        // listener below can fire.
        binding.downButton.setOnTouchListener { _, event ->
            viewModel.rosieButtonPressed(RosieButtonPressState.DOWN, event)
            false
        }
        binding.upButton.setOnTouchListener { _, event ->
            viewModel.rosieButtonPressed(RosieButtonPressState.UP, event)
            false
        }
        binding.leftButton.setOnTouchListener { _, event ->
            viewModel.rosieButtonPressed(RosieButtonPressState.LEFT, event)
            false
        }
        binding.rightButton.setOnTouchListener { _, event ->
            viewModel.rosieButtonPressed(RosieButtonPressState.RIGHT, event)
            false
        }
        // Wired here at view creation and set again in the SHOW_ENABLED branch; each call replaces
        // the previous listener.
        binding.homeButton.setOnClickListener {
            viewModel.rosieHomeButtonPressed()
        }

        // Returning true consumes the long click, so the button does not also report a normal
        // click when the finger lifts.
        binding.downButton.setOnLongClickListener {
            viewModel.rosieButtonLongPress(RosieButtonPressState.DOWN)
            return@setOnLongClickListener true
        }
        binding.upButton.setOnLongClickListener {
            viewModel.rosieButtonLongPress(RosieButtonPressState.UP)
            return@setOnLongClickListener true
        }
        binding.leftButton.setOnLongClickListener {
            viewModel.rosieButtonLongPress(RosieButtonPressState.LEFT)
            return@setOnLongClickListener true
        }
        binding.rightButton.setOnLongClickListener {
            viewModel.rosieButtonLongPress(RosieButtonPressState.RIGHT)
            return@setOnLongClickListener true
        }

        // The flow becomes LiveData tied to the view lifecycle, so updates stop when the view is
        // destroyed; each emission is a pair of visibility and dpad, and the click listeners set
        // inside a branch are replaced on every later emission.
        viewModel.rosieControlsVisibilityFlow.asLiveData().observe(viewLifecycleOwner) { (visibility, dpad) ->
            when (visibility) {
                // Not connected: the error container replaces the d-pad, and both the error area
                // and its center image lead to the delete screen for the current network and
                // camera, differing only in which usage call runs first.
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_NOT_CONNECTED -> {
                    binding.rosieContainerError.isVisible = true
                    binding.rosieContainer.isVisible = false
                    binding.rosieControlsError.setOnClickListener {
                        viewModel.rosieControlsUsed()
                        // Each error tap resets the continue-button timer before it leaves the
                        // live view.
                        viewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                                LiveViewV2FragmentDirections.navigateToRosieDeleteFragment(
                                        viewModel.currentNetworkId,
                                        viewModel.currentCameraId
                                )
                        )
                    }
                    binding.rosieControlErrorCenterImage.setOnClickListener {
                        viewModel.rosieGoHomeButtonUsed()
                        viewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                                LiveViewV2FragmentDirections.navigateToRosieDeleteFragment(
                                        viewModel.currentNetworkId,
                                        viewModel.currentCameraId
                                )
                        )
                    }
                }
                // Not calibrated: both tap targets lead to the calibrate screen with false as the
                // third argument.
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_NOT_CALIBRATED -> {
                    binding.rosieContainerError.isVisible = true
                    binding.rosieContainer.isVisible = false
                    binding.rosieControlsError.setOnClickListener {
                        viewModel.rosieControlsUsed()
                        viewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                                LiveViewV2FragmentDirections.navigateToRosieCalibrateFragment(
                                        viewModel.currentNetworkId,
                                        viewModel.currentCameraId,
                                        false
                                )
                        )
                    }
                    binding.rosieControlErrorCenterImage.setOnClickListener {
                        viewModel.rosieGoHomeButtonUsed()
                        // dpad is the value captured from the emission that set this listener;
                        // when it is null the tap only records the usage and does not navigate.
                        if (dpad != null) {
                            viewModel.resetLiveViewContinueButtonTimer()
                            findNavController().navigate(
                                    LiveViewV2FragmentDirections.navigateToRosieCalibrateFragment(
                                            viewModel.currentNetworkId,
                                            viewModel.currentCameraId,
                                            false
                                    )
                            )
                        }
                    }
                }
                // Enabled: only the d-pad container shows, and the home click is rewired to the
                // same view model call as at setup.
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_ENABLED -> {
                    binding.rosieContainerError.isVisible = false
                    binding.rosieContainer.isVisible = true
                    binding.homeButton.setOnClickListener {
                        viewModel.rosieHomeButtonPressed()
                    }
                }
                else -> {
                    // Any other visibility value hides both containers.
                    binding.rosieContainerError.isVisible = false
                    binding.rosieContainer.isVisible = false
                }
            }
        }

        // A direction is enabled only if its axis is not at the limit on that side and either no
        // button is pressed or it is the one being pressed; home needs no press at all. Example:
        // tilt at UP and lastPress NONE gives up disabled and down, left, right and home enabled;
        // lastPress LEFT with pan free leaves only left enabled.
        viewModel.rosieDPadButtonsVisibilityFlow.asLiveData().observe(viewLifecycleOwner) { (pan, tilt, lastPress) ->
            binding.upButton.isEnabled =
                    tilt != RosieLimitStateTilt.UP && (lastPress == RosieButtonPressState.NONE || lastPress == RosieButtonPressState.UP)
            binding.downButton.isEnabled =
                    tilt != RosieLimitStateTilt.DOWN && (lastPress == RosieButtonPressState.NONE || lastPress == RosieButtonPressState.DOWN)
            binding.leftButton.isEnabled = pan != RosieLimitStatePan.LEFT && (lastPress == RosieButtonPressState.NONE || lastPress == RosieButtonPressState.LEFT)
            binding.rightButton.isEnabled =
                    pan != RosieLimitStatePan.RIGHT && (lastPress == RosieButtonPressState.NONE || lastPress == RosieButtonPressState.RIGHT)
            binding.homeButton.isEnabled = lastPress == RosieButtonPressState.NONE
        }

        // true shows the default-view-updated message and false the failure message, both anchored
        // to this panel's root view.
        viewModel.rosieSetHomeResult.observe(viewLifecycleOwner) {
            if (it) {
                Snackbar.make(view, R.string.default_view_updated).show()
            } else {
                Snackbar.make(view, R.string.rosie_failed_to_update_default_view).show()
            }
        }

        // Shows or hides the floodlight buttons and configures both buttons again on every
        // emission.
        viewModel.floodlightVisibility.observe(viewLifecycleOwner) {
            when (it) {
                LiveViewV2ViewModel.FloodlightControlsVisibility.HIDE -> {
                    binding.stormContainer.isVisible = false
                }
                // Active look: both become push buttons with circle backgrounds, and taps send the
                // turn-on or turn-off command through the view model.
                LiveViewV2ViewModel.FloodlightControlsVisibility.SHOW_ENABLED -> {
                    binding.stormContainer.isVisible = true
                    binding.turnOnStormLights.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
                    binding.turnOnStormLights.setButtonToggleIcons(R.drawable.light)
                    binding.turnOnStormLights.changeToPushButton()
                    binding.turnOnStormLights.setLabelText(R.string.turn_on)
                    binding.turnOnStormLights.setOnButtonClickListener { viewModel.turnOnFloodlightTapped() }

                    binding.turnOffStormLights.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
                    binding.turnOffStormLights.setButtonToggleIcons(R.drawable.light_off)
                    binding.turnOffStormLights.changeToPushButton()
                    binding.turnOffStormLights.setLabelText(R.string.turn_off)
                    binding.turnOffStormLights.setOnButtonClickListener { viewModel.turnOffFloodlightTapped() }
                }
                // Disabled look: the icons and labels are greyed, and taps open the offline alert
                // instead of sending a command.
                LiveViewV2ViewModel.FloodlightControlsVisibility.SHOW_DISABLED -> {
                    binding.stormContainer.isVisible = true
                    binding.turnOnStormLights.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disconnect)
                    binding.turnOnStormLights.setButtonToggleIcons(
                            R.drawable.light_disabled,
                            R.color.blink_content_disabled,
                            toggledIconColor = R.color.blink_content_disabled
                    )

                    binding.turnOnStormLights.setLabelText(R.string.turn_on, R.color.blink_content_disabled)
                    binding.turnOnStormLights.setOnButtonClickListener { showStormOfflineAlert() }

                    binding.turnOffStormLights.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disconnect)
                    binding.turnOffStormLights.setButtonToggleIcons(
                            R.drawable.ic_storm_light_off_disabled,
                            R.color.blink_content_disabled,
                            toggledIconColor = R.color.blink_content_disabled
                    )
                    binding.turnOffStormLights.setLabelText(R.string.turn_off, R.color.blink_content_disabled)
                    binding.turnOffStormLights.setOnButtonClickListener { showStormOfflineAlert() }
                }
            }
        }

        // Camera info states, normal or debug mode, call the view model's reset of the live view
        // event; STOPPED sends the event and hides the floodlight container; every other state
        // does nothing here.
        viewModel.liveViewState.observe(viewLifecycleOwner) {
            when (it) {
                LiveViewState.HAS_CAMERA_INFO,
                LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE -> viewModel.resetRosieLiveViewEventSent()
                LiveViewState.STOPPED -> {
                    viewModel.sendRosieLiveViewEvent()
                    binding.stormContainer.isVisible = false
                }
                else -> {
                }
            }
        }
        // Each rotation change toggles the whole panel's visibility.
        viewModel.currentRotation.observe(viewLifecycleOwner) { rotation ->
            changeVisibilityForOrientation(rotation)
        }
    }

    private fun changeVisibilityForOrientation(rotation: Rotation) {
        // Hides this fragment's root view in landscape and shows it otherwise; after the view is
        // gone, view is null and the ?. call does nothing.
        if (isLandscape(rotation)) view?.isVisible = false else view?.isVisible = true
    }

    /**
     * OK only dismisses the dialog; Settings tries to open the floodlight offline screen by way of
     * device settings.
     */
    private fun showStormOfflineAlert() {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.floodlight_is_offline_title)
                .setMessage(R.string.storm_camera_offline_description)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.settings) { _, _ ->
                    val parentFragment = this.parentFragment ?: return@setNegativeButton

                    // The parent's class name is compared with the class name of the nav
                    // controller's current destination. Only fragment and dialog destinations
                    // yield a class name; any other destination type gives null and never matches.
                    val currentClass = parentFragment.javaClass.name
                    val navigationClassName = parentFragment.findNavController().currentDestination
                            ?.let { (it as? FragmentNavigator.Destination)?.className ?: (it as? DialogFragmentNavigator.Destination)?.className }

                    // The navigation below runs only while the parent fragment is the current
                    // destination, so it is skipped when another screen is already on top.
                    if (currentClass == navigationClassName) {
                        // Order matters: the first call makes device settings the current
                        // destination, and the second uses an action from
                        // DeviceSettingsMainFragmentDirections, which is then taken from that
                        // settings screen.
                        parentFragment.findNavController()
                                .navigate(
                                        LiveViewV2FragmentDirections.navigateToDeviceSettings(
                                                viewModel.currentCameraId,
                                                viewModel.currentNetworkId
                                        )
                                )
                        parentFragment.findNavController()
                                .navigate(
                                        DeviceSettingsMainFragmentDirections.navigateToFloodlightMountOfflineFragment(
                                                viewModel.currentNetworkId,
                                                viewModel.currentCameraId
                                        )
                                )
                    }
                }
                .show()
    }
}
