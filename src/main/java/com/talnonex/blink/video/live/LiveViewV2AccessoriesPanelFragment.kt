/*
 * Shows the pan/tilt ("rosie") direction pad and the floodlight ("storm") on/off buttons over the
 * live view, and relays every tap and touch on them to the activity-scoped LiveViewV2ViewModel.
 * The view model's flows and LiveData drive the fragment from there on: which container is shown,
 * which direction buttons are enabled, snackbars for the set-home result, and whether the whole
 * panel is visible for the current rotation. Error views and the floodlight offline dialog
 * navigate to other screens. Before each such navigation, the fragment sets the view model's
 * willNavigate flag and resets its continue-button timer.
 */
package com.talnonex.blink.video.live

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
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.device.setting.DeviceSettingsMainFragmentDirections
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.RosieButtonPressState
import com.talnonex.blink.utils.liveview.RosieLimitStatePan
import com.talnonex.blink.utils.liveview.RosieLimitStateTilt
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveViewV2AccessoriesPanelFragment :
    Hilt_LiveViewV2AccessoriesPanelFragment<LiveViewV2AccessoriesPanelBinding>(LiveViewV2AccessoriesPanelBinding::inflate) {

    /**
     * Scoped to the activity, so willNavigate, currentNetworkId and currentCameraId are the same
     * values that other fragments using this view model type see.
     */
    private val viewModel by activityViewModels<LiveViewV2ViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both rosie containers stay hidden until the first rosieControlsVisibilityFlow emission
        // picks which one to show.
        binding.rosieContainerError.isVisible = false
        binding.rosieContainer.isVisible = false

        // Each raw MotionEvent (down, move, up, cancel) is forwarded. Returning false leaves the
        // event unconsumed, so the button still runs its own click and long-click detection and
        // the long-click listeners below can fire.
        binding.downButton.setOnTouchListener { _, motionEvent ->
            viewModel.rosieButtonPressed(RosieButtonPressState.DOWN, motionEvent)
            return@setOnTouchListener false
        }
        binding.upButton.setOnTouchListener { _, motionEvent ->
            viewModel.rosieButtonPressed(RosieButtonPressState.UP, motionEvent)
            return@setOnTouchListener false
        }
        binding.leftButton.setOnTouchListener { _, motionEvent ->
            viewModel.rosieButtonPressed(RosieButtonPressState.LEFT, motionEvent)
            return@setOnTouchListener false
        }

        binding.rightButton.setOnTouchListener { _, motionEvent ->
            viewModel.rosieButtonPressed(RosieButtonPressState.RIGHT, motionEvent)
            return@setOnTouchListener false
        }

        // The same listener is set again in the SHOW_ENABLED branch of the visibility observer, so
        // it ends up in place either way.
        binding.homeButton.setOnClickListener {
            viewModel.rosieHomeButtonPressed()
        }
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        binding.downButton.setOnLongClickListener { viewModel.rosieButtonLongPress(RosieButtonPressState.DOWN); return@setOnLongClickListener true }
        binding.upButton.setOnLongClickListener { viewModel.rosieButtonLongPress(RosieButtonPressState.UP); return@setOnLongClickListener true }
        binding.leftButton.setOnLongClickListener { viewModel.rosieButtonLongPress(RosieButtonPressState.LEFT); return@setOnLongClickListener true }
        binding.rightButton.setOnLongClickListener { viewModel.rosieButtonLongPress(RosieButtonPressState.RIGHT); return@setOnLongClickListener true }

        // asLiveData with viewLifecycleOwner collects only while the view is alive. In each pair,
        // first is the visibility case and second is the accessory, which may be null.
        viewModel.rosieControlsVisibilityFlow.asLiveData().observe(viewLifecycleOwner) {
            val accessory: PanTiltAccessory? = it.second

            when (it.first) {
                // Both error views lead to the delete screen. Listeners are reassigned on every
                // emission, and each new one replaces the previous one, so a tap always acts on
                // the latest state.
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_NOT_CONNECTED -> {
                    binding.rosieContainerError.isVisible = true
                    binding.rosieContainer.isVisible = false
                    binding.rosieControlsError.setOnClickListener {
                        viewModel.rosieControlsUsed()
                        viewModel.resetLiveViewContinueButtonTimer()
                        viewModel.willNavigate = true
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
                        viewModel.willNavigate = true
                        findNavController().navigate(
                            LiveViewV2FragmentDirections.navigateToRosieDeleteFragment(
                                viewModel.currentNetworkId,
                                viewModel.currentCameraId
                            )
                        )
                    }
                }
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_NOT_CALIBRATED -> {
                    binding.rosieContainerError.isVisible = true
                    binding.rosieContainer.isVisible = false
                    // Here the error container always navigates to calibration. The centre image,
                    // below, navigates only when an accessory is present.
                    binding.rosieControlsError.setOnClickListener {
                        viewModel.rosieControlsUsed()
                        viewModel.resetLiveViewContinueButtonTimer()
                        viewModel.willNavigate = true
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
                        // With a null accessory, the tap only reports rosieGoHomeButtonUsed and
                        // stays on this screen.
                        accessory?.let {
                            viewModel.resetLiveViewContinueButtonTimer()
                            viewModel.willNavigate = true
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
                // Shows the direction pad and hides the error container.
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
        // In each triple, first is the pan limit, second is the tilt limit and third is the
        // pressed button. A direction stays enabled only if the camera is not at that limit and
        // either nothing is pressed or that same direction is the one held. For example, with LEFT
        // held and no limits, only left stays enabled. Up, down, right and home are disabled until
        // the state returns to NONE.
        viewModel.rosieDPadButtonsVisibilityFlow.asLiveData().observe(viewLifecycleOwner) {
            val limitTilt = it.second
            val limitPan = it.first
            val rosiePressedState = it.third
            binding.upButton.isEnabled =
                (limitTilt != RosieLimitStateTilt.UP) && (rosiePressedState == RosieButtonPressState.NONE || rosiePressedState == RosieButtonPressState.UP)
            binding.downButton.isEnabled =
                (limitTilt != RosieLimitStateTilt.DOWN) && (rosiePressedState == RosieButtonPressState.NONE || rosiePressedState == RosieButtonPressState.DOWN)
            binding.leftButton.isEnabled =
                (limitPan != RosieLimitStatePan.LEFT) && (rosiePressedState == RosieButtonPressState.NONE || rosiePressedState == RosieButtonPressState.LEFT)
            binding.rightButton.isEnabled =
                (limitPan != RosieLimitStatePan.RIGHT) && (rosiePressedState == RosieButtonPressState.NONE || rosiePressedState == RosieButtonPressState.RIGHT)
            // Home is usable only while no direction is held.
            binding.homeButton.isEnabled = (rosiePressedState == RosieButtonPressState.NONE)
        }

        // true gives the "default view updated" message; false gives the failure message.
        viewModel.rosieSetHomeResult.observe(viewLifecycleOwner) { success ->
            if (success) {
                Snackbar.make(view, R.string.default_view_updated).show()
            } else {
                Snackbar.make(view, R.string.rosie_failed_to_update_default_view).show()
            }
        }

        viewModel.floodlightVisibility.observe(viewLifecycleOwner) { visibility ->
            when (visibility) {
                // HIDE removes the whole floodlight area. The SHOW branches both re-style the two
                // buttons each time they run.
                LiveViewV2ViewModel.FloodlightControlsVisibility.HIDE -> {
                    binding.stormContainer.isVisible = false
                }
                // Both buttons act as push buttons, and each tap goes straight to the view model's
                // on or off handler.
                LiveViewV2ViewModel.FloodlightControlsVisibility.SHOW_ENABLED -> {
                    binding.stormContainer.isVisible = true

                    binding.turnOnStormLights.apply {
                        setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
                        setButtonToggleIcons(R.drawable.light)
                        changeToPushButton()
                        setLabelText(R.string.turn_on)
                        setOnButtonClickListener { viewModel.turnOnFloodlightTapped() }
                    }

                    binding.turnOffStormLights.apply {
                        setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
                        setButtonToggleIcons(R.drawable.light_off)
                        changeToPushButton()
                        setLabelText(R.string.turn_off)
                        setOnButtonClickListener { viewModel.turnOffFloodlightTapped() }
                    }
                }
                // The buttons stay visible but greyed. Taps open the offline dialog instead of
                // calling the view model.
                LiveViewV2ViewModel.FloodlightControlsVisibility.SHOW_DISABLED -> {
                    binding.stormContainer.isVisible = true

                    binding.turnOnStormLights.apply {
                        setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disconnect)
                        setButtonToggleIcons(R.drawable.light_disabled, R.color.blink_content_disabled, onDrawableTint = R.color.blink_content_disabled)
                        setLabelText(R.string.turn_on, R.color.blink_content_disabled)
                        setOnButtonClickListener { showStormOfflineAlert() }
                    }

                    binding.turnOffStormLights.apply {
                        setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disconnect)
                        setButtonToggleIcons(R.drawable.ic_storm_light_off_disabled, R.color.blink_content_disabled, onDrawableTint = R.color.blink_content_disabled)
                        setLabelText(R.string.turn_off, R.color.blink_content_disabled)
                        setOnButtonClickListener { showStormOfflineAlert() }
                    }
                }
                else -> {}
            }
        }

        viewModel.liveViewState.observe(viewLifecycleOwner) { liveViewState ->
            when (liveViewState) {
                // When live view stops, the rosie event is sent and the floodlight area is hidden,
                // whatever floodlightVisibility last showed.
                LiveViewState.STOPPED -> {
                    viewModel.sendRosieLiveViewEvent()
                    binding.stormContainer.isVisible = false
                }
                // Camera info arriving, debug mode included, clears the view model's
                // rosie-event-sent marker via resetRosieLiveViewEventSent.
                LiveViewState.HAS_CAMERA_INFO,
                LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE -> viewModel.resetRosieLiveViewEventSent()
                else -> {} // no-op
            }
        }

        // Each rotation change re-runs the visibility rule for the whole panel.
        viewModel.currentRotation.observe(viewLifecycleOwner) {
            changeVisibilityForOrientation(it)
        }
    }

    /**
     * In landscape the panel's root view is hidden, and in any other rotation it is shown. view is
     * null once the view is destroyed, and the call then does nothing.
     */
    private fun changeVisibilityForOrientation(it: Rotation) {
        if (it.isLandscape) {
            view?.isVisible = false
        } else {
            view?.isVisible = true
        }
    }

    /**
     * OK has a null listener and only dismisses the dialog. Settings acts only when there is a
     * parent fragment.
     */
    private fun showStormOfflineAlert() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.floodlight_is_offline)
            .setMessage(R.string.storm_camera_offline_description)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.settings) { _, _ ->
                parentFragment?.apply {
                    // Compares the parent's class name with the current destination's className.
                    // Only fragment and dialog destinations have one. Other kinds give null, never
                    // match, and nothing happens.
                    val currentParent = javaClass.name
                    val navController = findNavController()
                    val currentDestination = when (val destination = navController.currentDestination) {
                        is FragmentNavigator.Destination -> destination.className
                        is DialogFragmentNavigator.Destination -> destination.className
                        else -> null
                    }
                    // Only navigate while the parent fragment is still the current destination
                    if (currentParent == currentDestination) {
                        // Order matters here. The second action comes from
                        // DeviceSettingsMainFragmentDirections, so it has to run after the first
                        // navigate has made device settings the current destination. The offline
                        // screen then opens from there.
                        findNavController().apply {
                            navigate(
                                LiveViewV2FragmentDirections.navigateToDeviceSettings(
                                    viewModel.currentCameraId, viewModel.currentNetworkId
                                )
                            )
                            navigate(
                                DeviceSettingsMainFragmentDirections.navigateToFloodlightMountOfflineFragment(
                                    viewModel.currentNetworkId,
                                    viewModel.currentCameraId
                                )
                            )
                        }
                    }
                }
            }
            .show()
    }
}
