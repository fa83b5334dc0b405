/*
 * Drives the landscape overlay panel shown over a live view: the microphone toggle, the
 * save/discard toggle, the pan/tilt d-pad ("Rosie") controls, the floodlight ("storm") buttons and
 * a collapse button. It shares one LiveViewV2ViewModel with the activity, and onViewCreated wires
 * two directions: view listeners push taps and touches into the view model, and LiveData observers
 * push view-model state back onto the buttons. Most paths split on isMultiClientLiveViewSession.
 * Single-client sessions are driven by getSaveDiscardDisplayState and getMicrophoneEnabled.
 * Multi-client sessions are driven by getSaveButtonState and getMicrophoneEnabledState. The whole
 * panel's visibility follows rotation and single taps together with the action bar, and setup that
 * needs measured sizes waits for the first layout pass.
 */
package com.talnonex.blink.video.live

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talnonex.blink.LiveViewNavigationDirections
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.databinding.LiveViewV2LandHoverBinding
import com.talnonex.blink.device.setting.DeviceSettingsMainFragmentDirections
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.utils.liveview.RosieButtonPressState
import com.talnonex.blink.utils.liveview.RosieLimitStatePan
import com.talnonex.blink.utils.liveview.RosieLimitStateTilt
import com.talnonex.blink.video.live.save.SaveDiscardButtonState
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt-injected fragment whose binding is inflated through the generated base class. Every
 * control's state lives in the activity-scoped view model, so the panel can be hidden, shown or
 * recreated and then repopulated from it.
 */
@AndroidEntryPoint
class LiveViewV2LandscapeHoverPanelFragment : Hilt_LiveViewV2LandscapeHoverPanelFragment<LiveViewV2LandHoverBinding>(
    LiveViewV2LandHoverBinding::inflate,
) {

    /**
     * Dialog ids let ButterBarFragment.isVisible check for an existing bar before showing one, so
     * repeated taps do not stack duplicate bars.
     */
    companion object {
        private const val SAVE_CLIP_LOCKED_DIALOG_ID = 2
        /**
         * Checked here before the view model is asked to show the inactive-microphone dialog, so a
         * second tap while the bar is up does nothing.
         */
        private const val MIC_INACTIVE_DIALOG_ID = 3
    }

    /**
     * activityViewModels returns the instance owned by the activity, so the portrait UI and this
     * panel read and write the same save, microphone and d-pad state.
     */
    private val liveViewViewModel: LiveViewV2ViewModel by activityViewModels()

    @Inject
    lateinit var featureResolver: FeatureResolver

    /**
     * Registers all listeners and observers on each view creation. The initial hidden/disabled
     * calls run before the observers can deliver their current values, so the buttons stay hidden
     * until a display state says otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs alongside the checked-change listener below. Clicks handle messaging and
        // multi-client saving, while the checked listener handles single-client saving and
        // accessibility labels.
        binding.liveViewSaveDiscard.setOnClickListener {
            when {
                // A null session flag is treated like a single-client session, because only an
                // explicit true takes the multi-client branch.
                liveViewViewModel.isMultiClientLiveViewSession().value != true -> {
                    // In single-client mode the click only reports the outcome, since the checked
                    // listener has already stored the save flag. For example, SAVE_AVAILABLE with
                    // the button now checked shows the "session saved" message; subscription and
                    // extended states show nothing here.
                    when (liveViewViewModel.getSaveDiscardDisplayState().value) {
                        SaveDiscardDisplayState.SAVE_ALWAYS,
                        SaveDiscardDisplayState.SAVE_AVAILABLE,
                        SaveDiscardDisplayState.DONT_SHOW,
                        -> {
                            (view.parent as? View)?.let {
                                // Anchored on the parent view rather than the panel itself. If the
                                // parent is not a View, no message is shown.
                                Snackbar.make(
                                    it,
                                    if (binding.liveViewSaveDiscard.isChecked) R.string.lv_session_saved
                                    else R.string.lv_session_not_saved,
                                ).show()
                            }
                        }

                        else -> {
                            // no-op
                        }
                    }
                }

                else -> {
                    // Multi-client mode: the checked listener skips these states when
                    // multi-client, so this click is the only place the save choice reaches the
                    // view model.
                    when (val state = liveViewViewModel.getSaveDiscardDisplayState().value) {
                        SaveDiscardDisplayState.SAVE_ALWAYS,
                        SaveDiscardDisplayState.SAVE_AVAILABLE,
                        -> {
                            // Passes the checked state after the toggle, so a tap that checks the
                            // button asks to save and a tap that unchecks it asks not to.
                            liveViewViewModel.shouldSaveLiveView(binding.liveViewSaveDiscard.isChecked)
                        }

                        // Saving is not allowed in these states. The attempt is tracked and the
                        // error dialog receives the exact state, so it can tell subscription
                        // variants apart from EXTENDED_LV.
                        SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
                        SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL,
                        SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON,
                        SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK,
                        SaveDiscardDisplayState.EXTENDED_LV,
                        -> {
                            liveViewViewModel.trackLiveViewSaveDisabled()
                            findNavController().navigate(
                                LiveViewNavigationDirections.navigateToLVSaveErrorDialog(state),
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
        // Initial state: the microphone looks disabled and is hidden, and the save button is
        // disabled and hidden, until the display-state or live-view observers reveal them.
        disableMicrophone()
        hideMicrophone()
        binding.liveViewSaveDiscard.isEnabled = false
        hideSaveSession()
        // Reacts to every checked change of the microphone button. It only talks to the view model
        // when the host is LiveViewActivity; the accessibility labels below are updated in every
        // case.
        binding.liveViewMicrophone.setOnCheckedChangeListener(object : ToggleButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: View, isChecked: Boolean) {
                val liveViewActivity = activity as? LiveViewActivity
                liveViewActivity?.let {
                    // With permission, the checked state is recorded first. Only multi-client
                    // sessions also request or release the shared microphone; single-client
                    // sessions rely on the recorded state alone.
                    if (it.hasMicrophonePermission()) {
                        liveViewViewModel.setMicrophoneButtonState(isChecked)

                        if (liveViewViewModel.isMultiClientLiveViewSession().value == true) {
                            when {
                                isChecked -> liveViewViewModel.requestMicrophone()
                                else -> liveViewViewModel.releaseMicrophone()
                            }
                        }
                    } else {
                        // Without permission the stored state becomes null (neither on nor off),
                        // the button is forced back to unchecked and the activity asks for
                        // permission. The accessibility block below still uses the isChecked value
                        // this callback received.
                        liveViewViewModel.setMicrophoneButtonState(null)
                        binding.liveViewMicrophone.setCheckedState(false)
                        it.requestMicrophonePermission()
                    }
                }

                // The labels describe what the next tap does. A checked toggle (microphone live)
                // gets "mute", and an unchecked one gets "unmute".
                when (binding.liveViewMicrophone.buttonType) {
                    ToggleButton.ButtonType.TOGGLE -> {
                        binding.liveViewMicrophone.contentDescription =
                            resources.getString(
                                if (isChecked) R.string.mute
                                else R.string.unmute,
                            )
                        binding.liveViewMicrophone.setAccessibilityClickAction(
                            resources.getString(
                                if (isChecked) R.string.mute
                                else R.string.unmute,
                            ),
                        )
                    }

                    // Push mode only updates the click action. Its content description is set
                    // where the button is switched to push mode or enabled.
                    ToggleButton.ButtonType.PUSH -> {
                        binding.liveViewMicrophone.setAccessibilityClickAction(
                            resources.getString(
                                R.string.hold_to_talk,
                            ),
                        )
                    }
                }
            }
        })

        // Keeps the save toggle consistent with what the current display state allows. Saving
        // states store the choice; restricted states refuse it and undo the check.
        binding.liveViewSaveDiscard.setOnCheckedChangeListener(object : ToggleButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: View, isChecked: Boolean) {
                when (val state = liveViewViewModel.getSaveDiscardDisplayState().value) {
                    SaveDiscardDisplayState.SAVE_ALWAYS,
                    SaveDiscardDisplayState.SAVE_AVAILABLE,
                    SaveDiscardDisplayState.DONT_SHOW,
                    -> {
                        // Only single-client sessions store the choice here; multi-client saving
                        // goes through the click listener. Example: checked under SAVE_AVAILABLE
                        // stores true, with the label "saved" and the click action "do not save
                        // this session".
                        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                            liveViewViewModel.shouldSaveLiveView(isChecked)
                            binding.liveViewSaveDiscard.contentDescription =
                                resources.getString(
                                    if (isChecked) R.string.saved
                                    else R.string.save,
                                )
                            binding.liveViewSaveDiscard.setAccessibilityClickAction(
                                resources.getString(
                                    if (isChecked) R.string.not_save_this_session
                                    else R.string.save_this_session,
                                ),
                            )
                        }
                    }

                    // Subscription states always store "do not save". The error dialog opens only
                    // when the user turned the button on, and the check is then reverted so the
                    // button never stays checked in these states.
                    SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
                    SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL,
                    SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON,
                    SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK,
                    -> {
                        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                            liveViewViewModel.shouldSaveLiveView(false)
                            binding.liveViewSaveDiscard.contentDescription = resources.getString(R.string.save)
                            if (isChecked) {
                                findNavController().navigate(
                                    LiveViewNavigationDirections.navigateToLVSaveErrorDialog(state),
                                )
                            }
                        }
                        // Reverts the check in both session modes, so even a multi-client tap
                        // leaves the button unchecked.
                        if (isChecked) binding.liveViewSaveDiscard.setCheckedState(false)
                    }

                    // Handled the same way as the subscription states, but kept as its own case.
                    // The dialog receives EXTENDED_LV, so it can show a different explanation.
                    SaveDiscardDisplayState.EXTENDED_LV,
                    -> {
                        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                            liveViewViewModel.shouldSaveLiveView(false)
                            binding.liveViewSaveDiscard.contentDescription = resources.getString(R.string.save)
                            if (isChecked) {
                                findNavController().navigate(
                                    LiveViewNavigationDirections.navigateToLVSaveErrorDialog(state),
                                )
                            }
                        }
                        if (isChecked) binding.liveViewSaveDiscard.setCheckedState(false)
                    }

                    else -> {
                    }
                }
            }
        })

        // When the session is multi-client, the save and microphone buttons are driven by the
        // multi-client sources below instead of the single-client ones.
        liveViewViewModel.isMultiClientLiveViewSession().observe(viewLifecycleOwner) {
            if (it) {
                // The pair carries the button state (first) and whether to show a message
                // (second). The checked flag is read from getShouldSaveLiveView at the moment each
                // pair arrives, and false is used when that value is null.
                liveViewViewModel.getSaveButtonState().observe(viewLifecycleOwner) { pair ->
                    setSaveSessionButtonState(
                        state = pair.first,
                        isChecked = liveViewViewModel.getShouldSaveLiveView().value ?: false,
                        showMessage = pair.second,
                    )
                }

                // Only ENABLED enables the button; every other value, including null, disables it.
                liveViewViewModel.getMicrophoneEnabledState().observe(viewLifecycleOwner) { enabledState ->
                    setMicrophoneButtonEnabled(enabledState == LiveViewV2ViewModel.MicrophoneEnabledState.ENABLED)
                }
            }
        }

        // Maps the save display state onto the save button's look and on whether the microphone
        // and save buttons are shown at all. The context check skips the update when the fragment
        // is detached.
        liveViewViewModel.getSaveDiscardDisplayState().observe(viewLifecycleOwner) { state ->
            when (state) {
                // SAVE_AVAILABLE: in a single-client session the button becomes enabled and starts
                // unchecked (not saving), using the cloud and check icons.
                SaveDiscardDisplayState.SAVE_AVAILABLE -> {
                    if (context != null) {
                        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                            binding.liveViewSaveDiscard.isEnabled = true
                            binding.liveViewSaveDiscard.setCheckedState(false)
                            binding.liveViewSaveDiscard.setButtonToggleIcons(
                                offIconId = R.drawable.cloud_rvr,
                                onIconId = R.drawable.check,
                            )
                        }

                        showControlButtons()
                    }
                }

                // SAVE_ALWAYS: the icons are set before the button is checked on, so the checked
                // state shows the check icon from the start.
                SaveDiscardDisplayState.SAVE_ALWAYS,
                -> {
                    if (context != null) {
                        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                            binding.liveViewSaveDiscard.isEnabled = true
                            binding.liveViewSaveDiscard.setButtonToggleIcons(
                                offIconId = R.drawable.cloud_rvr,
                                onIconId = R.drawable.check,
                            )
                            binding.liveViewSaveDiscard.setCheckedState(true)
                        }

                        showControlButtons()
                    }
                }

                // DONT_SHOW hides both the microphone and the save button; the other branches show
                // both.
                SaveDiscardDisplayState.DONT_SHOW,
                -> hideControlButtons()

                // The button stays enabled so a tap can reach the checked listener, which opens
                // the subscription error dialog. Only an off icon is given, because the button is
                // never left checked in these states.
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL,
                -> {
                    if (context != null) {
                        binding.liveViewSaveDiscard.isEnabled = true
                        binding.liveViewSaveDiscard.setCheckedState(false)
                        binding.liveViewSaveDiscard.setButtonToggleIcons(
                            offIconId = R.drawable.blink_subscription_basic_plan,
                        )
                        if (liveViewViewModel.isMultiClientLiveViewSession().value == true) {
                            binding.liveViewSaveDiscard.setCheckedState(false)
                        }

                        showControlButtons()
                    }
                }

                // Same handling as the subscription states, but with a warning icon.
                SaveDiscardDisplayState.EXTENDED_LV -> {
                    if (context != null) {
                        binding.liveViewSaveDiscard.isEnabled = true
                        binding.liveViewSaveDiscard.setCheckedState(false)
                        binding.liveViewSaveDiscard.setButtonToggleIcons(
                            offIconId = R.drawable.warning,
                        )
                        if (liveViewViewModel.isMultiClientLiveViewSession().value == true) {
                            binding.liveViewSaveDiscard.setCheckedState(false)
                        }

                        showControlButtons()
                    }
                }

                else -> {
                }
            }
        }

        // Setup two-way audio callback
        liveViewViewModel.getLiveViewCallback().observe(viewLifecycleOwner) { liveViewCallback ->
            when (liveViewCallback) {
                // Two-way audio: the microphone becomes a toggle, and its labels start as "unmute"
                // for an unchecked button.
                LiveViewWidgetCallback.SUPPORT_TWO_WAY -> {
                    binding.liveViewMicrophone.changeToToggleButton()
                    binding.liveViewMicrophone.contentDescription = context?.getString(R.string.unmute)
                    binding.liveViewMicrophone.setAccessibilityClickAction(context?.getString(R.string.unmute))
                }
                // This callback switches the microphone to push mode, labelled "hold to talk".
                LiveViewWidgetCallback.SUPPORT_TWO_WAY_NO_AEC -> {
                    binding.liveViewMicrophone.changeToPushButton()
                    binding.liveViewMicrophone.contentDescription = context?.getString(R.string.hold_to_talk)
                    binding.liveViewMicrophone.setAccessibilityClickAction(context?.getString(R.string.hold_to_talk))
                }
                // Launched in lifecycleScope, so the work is cancelled if the fragment is
                // destroyed. The fragment is passed in so the view model can use it as the UI
                // host.
                LiveViewWidgetCallback.MICROPHONE_READY -> {
                    lifecycleScope.launch {
                        liveViewViewModel.onMicrophoneReady(this@LiveViewV2LandscapeHoverPanelFragment)
                    }
                }
                else -> {
                }
            }
        }

        // Tapping the lock overlay on a locked save button explains that the clip is already
        // saved. The bar dismisses itself when OK is pressed.
        binding.liveViewSaveLocked.setOnClickListener {
            if (!ButterBarFragment.isVisible(childFragmentManager, SAVE_CLIP_LOCKED_DIALOG_ID)) {
                val builder = ButterBarFragment.newBuilder().apply {
                    this.dialogId(SAVE_CLIP_LOCKED_DIALOG_ID)
                        .icon(R.drawable.info_outline, R.color.blink_primary_base)
                        .title(R.string.video_clip_saved)
                        .description(R.string.live_view_save_locked_description)
                        .addButton(Button(R.string.ok))
                        .setDismissOnButtonClick(true)
                }
                val butterBar = builder.build()
                butterBar.show(childFragmentManager)
            }
        }

        // This tap view is visible only while the microphone is disabled, so taps on a disabled
        // microphone are caught here and the view model decides which dialog to show.
        binding.disabledMicrophoneTapView.setOnClickListener {
            if (!ButterBarFragment.isVisible(childFragmentManager, MIC_INACTIVE_DIALOG_ID)) {
                lifecycleScope.launch {
                    liveViewViewModel.onMicInactiveDialogRequested(this@LiveViewV2LandscapeHoverPanelFragment)
                }
            }
        }

        // A second observer on the same callback LiveData. A single tap on the video toggles the
        // panel, but only in landscape.
        liveViewViewModel.getLiveViewCallback().observe(viewLifecycleOwner) { liveViewCallback ->
            if (liveViewCallback == LiveViewWidgetCallback.SINGLE_TAP) {
                if (liveViewViewModel.isInLandscape()) handleVisibilityForLandscape(forceHidePanel = false)
            }
        }

        // The session flag is read once, at setup. If it is not yet true here, single-client
        // microphone enabling is observed even if the session becomes multi-client later.
        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
            liveViewViewModel.getMicrophoneEnabled().observe(viewLifecycleOwner) { isEnabled ->
                setMicrophoneButtonEnabled(isEnabled)
            }
        }

        // Tapping the collapsed d-pad entry swaps in the full controls; Done swaps back.
        binding.rosieControlsInactive.setOnClickListener {
            binding.rosieControlsInactive.visibility = View.GONE
            binding.rosieControlsActive.visibility = View.VISIBLE
        }

        binding.doneButton.setOnClickListener {
            binding.rosieControlsInactive.visibility = View.VISIBLE
            binding.rosieControlsActive.visibility = View.GONE
        }

        // Up, Down, Left, Right button
        binding.downButton.setOnTouchListener { _, event ->
            liveViewViewModel.rosieButtonPressed(RosieButtonPressState.DOWN, event)
            false
        }
        binding.upButton.setOnTouchListener { _, event ->
            liveViewViewModel.rosieButtonPressed(RosieButtonPressState.UP, event)
            false
        }
        binding.leftButton.setOnTouchListener { _, event ->
            liveViewViewModel.rosieButtonPressed(RosieButtonPressState.LEFT, event)
            false
        }
        binding.rightButton.setOnTouchListener { _, event ->
            liveViewViewModel.rosieButtonPressed(RosieButtonPressState.RIGHT, event)
            false
        }

        // Returning true consumes the long click, so no regular click follows the long press.
        binding.downButton.setOnLongClickListener {
            liveViewViewModel.rosieButtonLongPress(RosieButtonPressState.DOWN)
            true
        }
        binding.upButton.setOnLongClickListener {
            liveViewViewModel.rosieButtonLongPress(RosieButtonPressState.UP)
            true
        }
        binding.leftButton.setOnLongClickListener {
            liveViewViewModel.rosieButtonLongPress(RosieButtonPressState.LEFT)
            true
        }
        binding.rightButton.setOnLongClickListener {
            liveViewViewModel.rosieButtonLongPress(RosieButtonPressState.RIGHT)
            true
        }

        // Handle visibility of the Rosie controls for each state
        liveViewViewModel.getRosieControlsVisibilityFlow().asLiveData().observe(viewLifecycleOwner) { visibility ->
            when (visibility.first) {
                // Not connected: the error layout replaces the d-pad, and both the error base and
                // the home button open the delete screen for the current network and camera. The
                // continue-button timer is reset first.
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_NOT_CONNECTED -> {
                    binding.rosieControls.visibility = View.VISIBLE
                    binding.rosieControlsActiveNormal.visibility = View.GONE
                    binding.rosieControlsActiveError.visibility = View.VISIBLE
                    binding.rosieControlsBaseError.setOnClickListener {
                        liveViewViewModel.rosieControlsUsed()
                        liveViewViewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                            LiveViewV2FragmentDirections.navigateToRosieDeleteFragment(
                                liveViewViewModel.getCurrentNetworkId(),
                                liveViewViewModel.getCurrentCameraId(),
                            ),
                        )
                    }
                    binding.homeButtonErrorBackground.setOnClickListener {
                        liveViewViewModel.rosieGoHomeButtonUsed()
                        liveViewViewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                            LiveViewV2FragmentDirections.navigateToRosieDeleteFragment(
                                liveViewViewModel.getCurrentNetworkId(),
                                liveViewViewModel.getCurrentCameraId(),
                            ),
                        )
                    }
                }

                // Not calibrated: the same error layout, but both taps open the calibration screen
                // with false as its third argument.
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_NOT_CALIBRATED -> {
                    binding.rosieControls.visibility = View.VISIBLE
                    binding.rosieControlsActiveNormal.visibility = View.GONE
                    binding.rosieControlsActiveError.visibility = View.VISIBLE
                    binding.rosieControlsBaseError.setOnClickListener {
                        liveViewViewModel.rosieControlsUsed()
                        liveViewViewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                            LiveViewV2FragmentDirections.navigateToRosieCalibrateFragment(
                                liveViewViewModel.getCurrentNetworkId(),
                                liveViewViewModel.getCurrentCameraId(),
                                false,
                            ),
                        )
                    }
                    binding.homeButtonErrorBackground.setOnClickListener {
                        liveViewViewModel.rosieGoHomeButtonUsed()
                        liveViewViewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                            LiveViewV2FragmentDirections.navigateToRosieCalibrateFragment(
                                liveViewViewModel.getCurrentNetworkId(),
                                liveViewViewModel.getCurrentCameraId(),
                                false,
                            ),
                        )
                    }
                }

                // Enabled: the normal d-pad is shown, and the home button sends the camera to its
                // home position through the view model.
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_ENABLED -> {
                    binding.rosieControls.visibility = View.VISIBLE
                    binding.rosieControlsActiveNormal.visibility = View.VISIBLE
                    binding.rosieControlsActiveError.visibility = View.GONE
                    binding.homeButton.setOnClickListener {
                        liveViewViewModel.rosieHomeButtonPressed()
                    }
                }

                else -> {
                    // Any other value, including null, hides the whole d-pad area.
                    binding.rosieControls.visibility = View.GONE
                }
            }
        }
        // The triple is (pan limit, tilt limit, currently pressed button). A direction is enabled
        // when its axis is not at that limit and either no button is held or this same button is
        // held.
        liveViewViewModel.getRosieDPadButtonsVisibilityFlow().asLiveData().observe(viewLifecycleOwner) { buttonsEnabled ->
            val panState = buttonsEnabled.first
            val tiltState = buttonsEnabled.second
            val buttonPressState = buttonsEnabled.third
            // Example: tilt at UP, pan free, LEFT held. Up is off (limit), down is off (another
            // button held), left is on (it is the held one), right is off, home is off.
            binding.upButton.isEnabled =
                tiltState != RosieLimitStateTilt.UP &&
                (
                    (buttonPressState == RosieButtonPressState.NONE) ||
                        (buttonPressState == RosieButtonPressState.UP)
                    )
            binding.downButton.isEnabled =
                tiltState != RosieLimitStateTilt.DOWN &&
                (
                    (buttonPressState == RosieButtonPressState.NONE) ||
                        (buttonPressState == RosieButtonPressState.DOWN)
                    )
            binding.leftButton.isEnabled =
                panState != RosieLimitStatePan.LEFT &&
                (
                    (buttonPressState == RosieButtonPressState.NONE) ||
                        (buttonPressState == RosieButtonPressState.LEFT)
                    )
            binding.rightButton.isEnabled =
                panState != RosieLimitStatePan.RIGHT &&
                (
                    (buttonPressState == RosieButtonPressState.NONE) ||
                        (buttonPressState == RosieButtonPressState.RIGHT)
                    )
            // Home is usable only while no direction is held.
            binding.homeButton.isEnabled = (buttonPressState == RosieButtonPressState.NONE)
        }

        // On PLAYING_LIVE_VIEW the d-pad resets to its collapsed entry. On STOPPED the microphone
        // is disabled, the microphone and save buttons are hidden, and the d-pad and floodlight
        // areas are removed entirely.
        liveViewViewModel.getLiveViewState().observe(viewLifecycleOwner) { state ->
            when (state) {
                LiveViewState.PLAYING_LIVE_VIEW -> {
                    binding.rosieControlsInactive.visibility = View.VISIBLE
                    binding.rosieControlsActive.visibility = View.GONE
                }
                LiveViewState.STOPPED -> {
                    disableMicrophone()
                    hideControlButtons()
                    binding.rosieControlsInactive.visibility = View.GONE
                    binding.rosieControlsActive.visibility = View.GONE
                    binding.stormContainer.visibility = View.GONE
                }
                else -> {
                }
            }
        }

        liveViewViewModel.getFloodlightVisibility().observe(viewLifecycleOwner) { floodlightState ->
            when (floodlightState) {
                // Enabled floodlights: both buttons use the normal background and push mode, and
                // their taps go straight to the view model.
                LiveViewV2ViewModel.FloodlightControlsVisibility.SHOW_ENABLED -> {
                    binding.stormContainer.visibility = View.VISIBLE
                    binding.turnOnStormLights.apply {
                        setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
                        setButtonToggleIcons(
                            offIconId = R.drawable.light,
                        )
                        changeToPushButton()
                        setOnButtonClickListener {
                            turnOnFloodlights()
                        }
                    }
                    binding.turnOffStormLights.apply {
                        setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
                        setButtonToggleIcons(
                            offIconId = R.drawable.light_off,
                        )
                        changeToPushButton()
                        setOnButtonClickListener {
                            turnOffFloodlights()
                        }
                    }
                }

                // Disabled floodlights: the icons are greyed and both taps show the offline alert.
                // The button mode is not changed here, so it keeps whatever mode it had before.
                LiveViewV2ViewModel.FloodlightControlsVisibility.SHOW_DISABLED -> {
                    binding.stormContainer.visibility = View.VISIBLE
                    binding.turnOnStormLights.apply {
                        setButtonBackground(R.drawable.live_view_v2_toggle_button_state_unchecked)
                        setButtonToggleIcons(
                            offIconId = R.drawable.light_disabled,
                            offColorId = R.color.blink_content_disabled,
                            onColorId = R.color.blink_content_disabled,
                        )
                        setOnButtonClickListener {
                            showStormOfflineAlert()
                        }
                    }
                    binding.turnOffStormLights.apply {
                        setButtonBackground(R.drawable.live_view_v2_toggle_button_state_unchecked)
                        setButtonToggleIcons(
                            offIconId = R.drawable.ic_storm_light_off_disabled,
                            offColorId = R.color.blink_content_disabled,
                            onColorId = R.color.blink_content_disabled,
                        )
                        setOnButtonClickListener {
                            showStormOfflineAlert()
                        }
                    }
                }

                // HIDE removes the floodlight area; any other value leaves it as it was.
                LiveViewV2ViewModel.FloodlightControlsVisibility.HIDE -> {
                    binding.stormContainer.visibility = View.GONE
                }

                else -> {
                }
            }
        }

        // The collapse button asks the view model for the opposite orientation of the current one.
        // The view model, not this fragment, performs the rotation.
        binding.collapseControl.setOnClickListener {
            if (liveViewViewModel.isInLandscape()) liveViewViewModel.fullScreenButtonTapped(Rotation.PORTRAIT)
            else liveViewViewModel.fullScreenButtonTapped(Rotation.LANDSCAPE)
        }

        // The panel's visibility follows every rotation change delivered by the view model.
        liveViewViewModel.getCurrentRotation().observe(viewLifecycleOwner) { rotation ->
            changeVisibilityForOrientation(rotation)
        }

        // The rounded background needs the measured height. If layout is already done it is
        // applied now; otherwise a one-shot listener waits for the first layout.
        if (view.isLaidOut && !view.isLayoutRequested) {
            setRoundedSidesForControlButtonBackground()
            // The initial call assumes landscape whatever the current rotation. The rotation
            // observer then corrects the panel once its value arrives.
            changeVisibilityForOrientation(Rotation.LANDSCAPE)
        } else {
            // initial size has not been set yet
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed first so this setup runs only once, not on every later layout
                    // change.
                    view.removeOnLayoutChangeListener(this)
                    setRoundedSidesForControlButtonBackground()
                    changeVisibilityForOrientation(Rotation.LANDSCAPE)
                }
            })
        }
    }

    /**
     * Landscape shows the action bar and the panel together. Null or any other rotation hides the
     * panel. Both paths do nothing when the activity has no support action bar.
     */
    private fun changeVisibilityForOrientation(rotation: Rotation? = null) {
        if (rotation != null && rotation.isLandscape()) {
            (activity as? AppCompatActivity)?.supportActionBar?.let {
                it.show()
                showLandscapeControls()
            }
        } else {
            handleVisibilityForPortrait()
        }
    }

    /**
     * Portrait hides this panel but keeps the action bar visible.
     */
    private fun handleVisibilityForPortrait() {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.show()
            view?.visibility = View.GONE
        }
    }

    /**
     * Toggles the panel with the action bar. If the bar is showing (or hiding is forced), both are
     * hidden; otherwise both are shown. The action bar's state is therefore the source of truth
     * for the panel's visibility.
     */
    private fun handleVisibilityForLandscape(forceHidePanel: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            if (it.isShowing || forceHidePanel) {
                it.hide()
                hideLandscapeControls()
            } else {
                it.show()
                showLandscapeControls()
            }
        }
    }

    private fun hideLandscapeControls() {
        view?.visibility = View.GONE
    }

    /**
     * Making the panel visible also restores the microphone and save checked states from the view
     * model. This waits for layout if the view has not been laid out yet.
     */
    private fun showLandscapeControls() {
        view?.apply {
            visibility = View.VISIBLE

            if (isLaidOut && !isLayoutRequested) {
                setMicrophoneButtonState()
                setSaveSessionButtonState()
            } else {
                // Layout has not been set yet
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed first so the state is restored only once.
                        view.removeOnLayoutChangeListener(this)
                        setMicrophoneButtonState()
                        setSaveSessionButtonState()
                    }
                })
            }
        }
    }

    /** Sets rounded corners for controls background and storm background. */
    private fun setRoundedSidesForControlButtonBackground() {
        // Builds a pill shape by giving all four corners a radius of half the background's height
        // (eight values, an x and y pair per corner). Example: a height of 48 px gives a radius of
        // 24 on every corner. Before layout the height is 0, which gives square corners; this is
        // why callers wait for layout.
        GradientDrawable().apply {
            val radius = (binding.sessionControlsBackground.height / 2.0).toFloat()
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            // The fill colour is applied only while a context is available; without one the
            // drawable has no set colour.
            context?.let { setColor(ContextCompat.getColor(it, R.color.blink_neutral_300)) }
            binding.sessionControlsBackground.background = this
            binding.stormControlsBackground.background = this
        }
    }

    private fun showControlButtons() {
        showMicrophone()
        showSaveSession()
    }

    private fun hideControlButtons() {
        hideMicrophone()
        hideSaveSession()
    }

    /**
     * Enabling restores the normal look and accessibility labels that match the button type.
     * Disabling also clears the stored microphone state and shows the tap view that catches taps
     * on the disabled button.
     */
    private fun setMicrophoneButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            enableMicrophone()

            when (binding.liveViewMicrophone.buttonType) {
                ToggleButton.ButtonType.TOGGLE -> {
                    // Toggle labels use the button's current checked state: checked means the next
                    // tap mutes.
                    binding.liveViewMicrophone.contentDescription =
                        resources.getString(
                            if (binding.liveViewMicrophone.isChecked) R.string.mute
                            else R.string.unmute,
                        )
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        resources.getString(
                            if (binding.liveViewMicrophone.isChecked) R.string.mute
                            else R.string.unmute,
                        ),
                    )
                }

                ToggleButton.ButtonType.PUSH -> {
                    binding.liveViewMicrophone.contentDescription =
                        context?.getString(R.string.hold_to_talk)
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        context?.getString(R.string.hold_to_talk),
                    )
                }
            }

            // An enabled button is exposed to accessibility services again, and the overlay tap
            // view is removed so taps reach the button.
            binding.liveViewMicrophone.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.disabledMicrophoneTapView.visibility = View.GONE
        } else {
            disableMicButton()
        }
    }

    private fun hideMicrophone() {
        binding.liveViewMicrophone.visibility = View.GONE
    }

    private fun showMicrophone() {
        binding.liveViewMicrophone.visibility = View.VISIBLE
    }

    /**
     * Restores the checked state from the view model, using false when no value has been set yet.
     */
    private fun setMicrophoneButtonState() {
        binding.liveViewMicrophone.setCheckedState(liveViewViewModel.getMicrophoneCheckedState().value ?: false)
    }

    /**
     * Unlike disableMicrophone, this also records false in the view model and unchecks the button.
     * The button is hidden from accessibility services, and the disabled-tap view takes over its
     * taps.
     */
    private fun disableMicButton() {
        liveViewViewModel.setMicrophoneButtonState(false)
        binding.liveViewMicrophone.setCheckedState(false)

        disableMicrophone()

        binding.liveViewMicrophone.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.disabledMicrophoneTapView.visibility = View.VISIBLE
    }

    /**
     * Changes only the look, enabled flag and description. The description is "mic inactive" when
     * the speaker is enabled and "mic disabled" otherwise. The stored microphone state is left
     * untouched.
     */
    private fun disableMicrophone() {
        binding.liveViewMicrophone.apply {
            setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disconnect)
            setButtonToggleIcons(
                offIconId = R.drawable.mic_off,
                offColorId = R.color.blink_content_disabled,
            )
            isEnabled = false
            contentDescription = this@LiveViewV2LandscapeHoverPanelFragment.context?.getString(
                if (liveViewViewModel.isSpeakerEnabled()) R.string.mic_inactive else R.string.mic_disabled,
            )
        }
    }

    /**
     * Restores the normal background and both icons; the accessibility labels are set by the
     * caller.
     */
    private fun enableMicrophone() {
        binding.liveViewMicrophone.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
        binding.liveViewMicrophone.setButtonToggleIcons(
            offIconId = R.drawable.mic_off,
            onIconId = R.drawable.mic_on,
        )
        binding.liveViewMicrophone.isEnabled = true
    }

    private fun hideSaveSession() {
        binding.liveViewSaveDiscard.visibility = View.GONE
    }

    private fun showSaveSession() {
        binding.liveViewSaveDiscard.visibility = View.VISIBLE
    }

    /**
     * Single-client restore of the save checked state, using false when the stored value is null.
     * Multi-client sessions are restored through the overload below instead.
     */
    private fun setSaveSessionButtonState() {
        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
            binding.liveViewSaveDiscard.setCheckedState(
                liveViewViewModel.getShouldSaveLiveView().value ?: false,
            )
        }
    }

    /**
     * Multi-client update from getSaveButtonState. It sets the checked state, locks or unlocks the
     * button, and picks the message that confirms the result.
     */
    private fun setSaveSessionButtonState(
        state: SaveDiscardButtonState,
        isChecked: Boolean,
        showMessage: Boolean,
    ) {
        if (liveViewViewModel.isMultiClientLiveViewSession().value == true) {
            binding.liveViewSaveDiscard.setCheckedState(isChecked)
            // SAVE_LOCKED and SAVE_UNLOCKED both report "saved", and DISCARD reports "not saved".
            // Any other state gives null and no message.
            val messageId = when (state) {
                // Locked means the clip is already saved and cannot be changed. The button is
                // disabled, and the lock overlay explains why when tapped.
                SaveDiscardButtonState.SAVE_LOCKED -> {
                    lockSaveDiscardButton()
                    R.string.lv_session_saved
                }

                SaveDiscardButtonState.SAVE_UNLOCKED -> {
                    unlockSaveDiscardButton()
                    binding.liveViewSaveDiscard.setAccessibilityClickAction(
                        resources.getString(R.string.not_save_this_session),
                    )
                    R.string.lv_session_saved
                }

                SaveDiscardButtonState.DISCARD -> {
                    unlockSaveDiscardButton()
                    binding.liveViewSaveDiscard.setAccessibilityClickAction(
                        resources.getString(
                            R.string.save_this_session,
                        ),
                    )
                    R.string.lv_session_not_saved
                }

                else -> null
            }

            // A message appears only when the pair asked for one, the panel is currently visible
            // and a message was chosen. A hidden panel stays silent.
            if (showMessage && view?.visibility == View.VISIBLE && messageId != null) Snackbar.make(
                requireView(),
                getString(messageId),
                0,
            ).show()
        }
    }

    /**
     * Greys the off icon and gives the on icon the surface colour, then disables the button.
     * Accessibility focus moves from the button to the lock overlay.
     */
    private fun lockSaveDiscardButton() {
        binding.liveViewSaveLocked.visibility = View.VISIBLE
        binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disabled_checked)
        binding.liveViewSaveDiscard.setButtonToggleIcons(
            offIconId = R.drawable.cloud_rvr,
            offColorId = R.color.blink_content_disabled,
            onIconId = R.drawable.check,
            onColorId = R.color.blink_surface,
        )
        binding.liveViewSaveDiscard.isEnabled = false
        binding.liveViewSaveDiscard.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.liveViewSaveLocked.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Reverses lockSaveDiscardButton: the overlay is removed and the normal look, enabled state
     * and accessibility are restored.
     */
    private fun unlockSaveDiscardButton() {
        binding.liveViewSaveLocked.visibility = View.GONE
        binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
        binding.liveViewSaveDiscard.setButtonToggleIcons(
            offIconId = R.drawable.cloud_rvr,
            onIconId = R.drawable.check,
        )
        binding.liveViewSaveDiscard.isEnabled = true
        binding.liveViewSaveDiscard.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Forwards floodlight taps to the view model, which performs the action.
     */
    private fun turnOnFloodlights() {
        liveViewViewModel.turnOnFloodlightTapped()
    }

    private fun turnOffFloodlights() {
        liveViewViewModel.turnOffFloodlightTapped()
    }

    /**
     * OK only closes the alert. Settings tries to open the floodlight-offline screen under device
     * settings for the current camera and network.
     */
    private fun showStormOfflineAlert() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.floodlight_is_offline)
            .setMessage(R.string.storm_camera_offline_description)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.settings) { _, _ ->
                val fragmentName = LiveViewV2Fragment::class.java.name
                // Navigation happens only while the hosting live view is still the current destination.
                // This keeps a stale dialog from navigating after the graph has moved on.
                with(findNavController()) {
                    // The top destination may be a fragment or a dialog, so both destination types
                    // are checked for a class name. The result is null for any other kind.
                    val topDestinationClassName = (currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (fragmentName == topDestinationClassName) {
                        // Device settings is opened first. The second call uses the settings
                        // screen's own directions, so it runs once that screen is the current
                        // destination.
                        navigate(
                            LiveViewV2FragmentDirections.navigateToDeviceSettings(
                                liveViewViewModel.getCurrentCameraId(),
                                liveViewViewModel.getCurrentNetworkId(),
                            ),
                        )
                        navigate(
                            DeviceSettingsMainFragmentDirections.navigateToFloodlightMountOfflineFragment(
                                liveViewViewModel.getCurrentNetworkId(),
                                liveViewViewModel.getCurrentCameraId(),
                            ),
                        )
                    }
                }
            }
            .show()
    }
}
