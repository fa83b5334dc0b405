/*
 * Fragment panel laid over the live view that holds the microphone, save-session, directional (pan
 * and tilt) and floodlight controls, and in landscape hides itself together with the action bar.
 * onViewCreated attaches click and checked-change listeners that pass user actions to the
 * activity-scoped LiveViewV2ViewModel, plus observers that turn the view model's LiveData and
 * flows back into icons, enabled state, accessibility text and visibility. Most handlers split two
 * ways: in a single-client session the fragment sets save and microphone state itself, and in a
 * multi-client session saveButtonState and microphoneEnabledState decide. hoverPanelHideTimer is
 * the shared state that ties the handlers together: interactions cancel or restart it, and when it
 * finishes the panel and action bar hide until a single tap shows them again. In portrait the
 * panel is hidden outright.
 */
package com.talnonex.blink.video.live

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talnonex.blink.LiveViewNavigationDirections
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.ToggleButton
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.databinding.LiveViewV2LandHoverBinding
import com.talnonex.blink.device.setting.DeviceSettingsMainFragmentDirections
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.utils.liveview.RosieButtonPressState
import com.talnonex.blink.utils.liveview.RosieLimitStatePan
import com.talnonex.blink.utils.liveview.RosieLimitStateTilt
import com.talnonex.blink.video.live.save.SaveDiscardButtonState
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState.DONT_SHOW
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState.EXTENDED_LV
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState.SAVE_ALWAYS
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState.SAVE_AVAILABLE
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveViewV2LandscapeHoverPanel :
    Hilt_LiveViewV2LandscapeHoverPanel(
        LiveViewV2LandHoverBinding::inflate
    ) {

    /**
     * The two dialog ids let ButterBarFragment.isVisible tell the save-locked bar and the
     * microphone-inactive bar apart in childFragmentManager, so a repeated tap does not stack a
     * second copy of the same bar. HOVER_PANEL_HIDE_MS is both the countdown length and the tick
     * interval, so the 5000 ms timer does its work only in onFinish.
     */
    companion object {
        private const val SAVE_CLIP_LOCKED_DIALOG_ID = 2
        private const val MIC_INACTIVE_DIALOG_ID = 3
        private const val HOVER_PANEL_HIDE_MS = 5000L
    }

    /**
     * Scoped to the activity, so this panel reads and writes the same view model instance as other
     * fragments of that activity.
     */
    internal val liveViewViewModel: LiveViewV2ViewModel by activityViewModels()

    /**
     * One shared countdown for auto-hiding the landscape panel. Calling start() on a
     * CountDownTimer begins again from the full 5000 ms, so callers that want to keep the panel
     * visible longer cancel it and start it again. Callers cancel it while the microphone is
     * checked or before navigating away, which keeps the panel on screen.
     */
    internal var hoverPanelHideTimer =
        object : CountDownTimer(HOVER_PANEL_HIDE_MS, HOVER_PANEL_HIDE_MS) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The timer can outlive the fragment's attachment, and with no context the hide is
                // skipped. Passing true forces the hide branch even when the action bar is already
                // hidden.
                if (context != null) {
                    handleVisibilityForLandscape(true)
                }
            }
        }

    /**
     * Everything is set up in one pass: listeners first, then a hidden and disabled starting state
     * for the microphone and save buttons, then observers that reveal them as the view model
     * reports state, and last the layout-dependent background and orientation pass. Observers are
     * bound to viewLifecycleOwner, so they stop with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // microphone
        binding.liveViewMicrophone.setOnClickListener {
            // A checked microphone pins the panel by cancelling the timer, and unchecking starts a
            // fresh 5000 ms countdown. Unlike restartInteractionTimer, this starts the timer
            // without checking whether the action bar is showing.
            val timerAction: () -> Unit = if (binding.liveViewMicrophone.isChecked) {
                { hoverPanelHideTimer.cancel()}
            } else {
                {hoverPanelHideTimer.start()}
            }
            timerAction()
        }

        // save
        binding.liveViewSaveDiscard.setOnClickListener {
            // Any tap on the save button counts as interaction and resets the auto-hide to a full
            // 5000 ms, as long as the action bar is showing.
            restartInteractionTimer()

            // The single-client path gives only feedback here: a snackbar on the parent of the
            // fragment view that says saved or not saved, based on the button's current checked
            // state. The save decision itself for this path is sent from the checked-change
            // listener below.
            if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                liveViewViewModel.saveDiscardDisplayState.value?.let {
                    when (it) {
                        // EXTENDED_LV and SUBSCRIPTION_REQUIRED show no snackbar here. Their
                        // handling, the error dialog and the forced unchecked state, is in the
                        // checked-change listener.
                        SAVE_ALWAYS, SAVE_AVAILABLE, DONT_SHOW -> {
                            (view.parent as? View)?.let { parent ->
                                Snackbar
                                    .make(
                                        parent,
                                        if (binding.liveViewSaveDiscard.isChecked) {
                                            R.string.lv_session_saved
                                        } else {
                                            R.string.lv_session_not_saved
                                        }
                                    )
                                    .show()
                            }
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            } else {
                // Multi-client path: the click is what sends the choice to the view model, because
                // the checked-change listener skips the SAVE states for multi-client sessions. The
                // confirmation snackbar comes back through saveButtonState and the three-argument
                // setSaveSessionButtonState.
                liveViewViewModel.saveDiscardDisplayState.value?.let {
                    when (it) {
                        SAVE_ALWAYS, SAVE_AVAILABLE -> {
                            liveViewViewModel.shouldSaveLiveView(binding.liveViewSaveDiscard.isChecked)
                        }

                        // Saving is refused in these states: the attempt is tracked, and the error
                        // dialog is given the current display state as its argument.
                        EXTENDED_LV, SUBSCRIPTION_REQUIRED -> {
                            liveViewViewModel.trackLiveViewSaveDisabled()
                            findNavController().navigate(
                                LiveViewNavigationDirections.navigateToLVSaveErrorDialog(
                                    it
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }
        }

        // Starting state before any observer fires: microphone disabled and hidden, save button
        // disabled and hidden. saveDiscardDisplayState and MICROPHONE_READY reveal and enable them
        // later, and under DONT_SHOW they stay hidden.
        disableMicrophone()
        hideMicrophone()
        binding.liveViewSaveDiscard.isEnabled = false
        hideSaveSession()

        binding.liveViewMicrophone.setOnCheckedChangeListener(object :
            ToggleButton.OnCheckedChangeListener {
            // Runs on every checked change of the microphone. Permission is checked only when the
            // host is LiveViewActivity. With permission, the state is stored and a multi-client
            // session requests or releases the shared microphone. Without it, the stored state
            // becomes null, the button is unchecked and permission is requested. Under any other
            // host activity this block is skipped.
            override fun onCheckedChanged(v: View?, isChecked: Boolean) {
                (activity as? LiveViewActivity)?.apply {
                    if (this.hasMicrophonePermission()) {
                        liveViewViewModel.setMicrophoneButtonState(isChecked)
                        if (liveViewViewModel.isMultiClientLiveViewSession.value == true) {
                            if (isChecked) {
                                liveViewViewModel.requestMicrophone()
                            } else if (!isChecked) {
                                liveViewViewModel.releaseMicrophone()
                            }
                        }
                    } else {
                        liveViewViewModel.setMicrophoneButtonState(null)
                        binding.liveViewMicrophone.setCheckedState(false)
                        this.requestMicrophonePermission()
                    }
                }

                // Accessibility text follows isChecked whatever the permission outcome. A TOGGLE
                // button names the next action (checked gives mute, unchecked gives unmute), and a
                // PUSH button always says hold to talk.
                when (binding.liveViewMicrophone.buttonType) {
                    ToggleButton.ButtonType.TOGGLE -> {
                        binding.liveViewMicrophone.contentDescription =
                            resources.getString(if (isChecked) R.string.mute else R.string.unmute)
                        binding.liveViewMicrophone.setAccessibilityClickAction(
                            resources.getString(if (isChecked) R.string.mute else R.string.unmute)
                        )
                    }

                    ToggleButton.ButtonType.PUSH -> {
                        binding.liveViewMicrophone.setAccessibilityClickAction(
                            resources.getString(R.string.hold_to_talk)
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        })

        binding.liveViewSaveDiscard.setOnCheckedChangeListener(object :
            ToggleButton.OnCheckedChangeListener {
            // Single-client save decisions are sent here, and the accessibility text names the
            // state and the next action (checked reads saved, with the click action "not save this
            // session"). In the SAVE states this listener skips multi-client sessions, because the
            // click listener and saveButtonState handle them.
            override fun onCheckedChanged(v: View?, isChecked: Boolean) {
                liveViewViewModel.saveDiscardDisplayState.value?.let {
                    when (it) {
                        SAVE_ALWAYS, SAVE_AVAILABLE, DONT_SHOW -> {
                            if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                                liveViewViewModel.shouldSaveLiveView(isChecked)
                                binding.liveViewSaveDiscard.contentDescription =
                                    resources.getString(if (isChecked) R.string.saved else R.string.save)
                                binding.liveViewSaveDiscard.setAccessibilityClickAction(
                                    resources.getString(
                                        if (isChecked) {
                                            R.string.not_save_this_session
                                        } else {
                                            R.string.save_this_session
                                        }
                                    )
                                )
                            }
                        }

                        // In SUBSCRIPTION_REQUIRED a single-client session always has its stored
                        // decision forced to false, and an attempt to check opens the save-error
                        // dialog. For every session type a check is reverted at once, so the
                        // button does not stay checked in this state.
                        SUBSCRIPTION_REQUIRED -> {
                            if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                                liveViewViewModel.shouldSaveLiveView(false)
                                binding.liveViewSaveDiscard.contentDescription =
                                    resources.getString(R.string.save)
                                if (isChecked) {
                                    findNavController().navigate(
                                        LiveViewNavigationDirections.navigateToLVSaveErrorDialog(
                                            it
                                        )
                                    )
                                }
                            }
                            if (isChecked) {
                                binding.liveViewSaveDiscard.setCheckedState(false)
                            }
                        }

                        // EXTENDED_LV follows the same rules as SUBSCRIPTION_REQUIRED, and the
                        // error dialog again receives the current state, here EXTENDED_LV.
                        EXTENDED_LV -> {
                            if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                                liveViewViewModel.shouldSaveLiveView(false)
                                binding.liveViewSaveDiscard.contentDescription =
                                    resources.getString(R.string.save)
                                if (isChecked) {
                                    findNavController().navigate(
                                        LiveViewNavigationDirections.navigateToLVSaveErrorDialog(
                                            it
                                        )
                                    )
                                }
                            }
                            if (isChecked) {
                                binding.liveViewSaveDiscard.setCheckedState(false)
                            }
                        }
                        else -> {}
                    }
                }
            }
        })

        // The saveButtonState and microphoneEnabledState observers are attached only after the
        // session flag is seen as true, so single-client sessions never subscribe to them.
        liveViewViewModel.isMultiClientLiveViewSession.observe(viewLifecycleOwner) { isSession ->
            if (isSession) {
                // Each emission is a pair of button state and shouldSaveClip. Passing true lets
                // every emission show a saved or not-saved snackbar.
                liveViewViewModel.saveButtonState.observe(viewLifecycleOwner) { (saveButtonState, shouldSaveClip) ->
                    setSaveSessionButtonState(saveButtonState, shouldSaveClip, true)
                }
                liveViewViewModel.microphoneEnabledState.observe(viewLifecycleOwner) {
                    // Only ENABLED counts as enabled. Any other value disables the button and
                    // shows the tap overlay that explains why.
                    setMicrophoneButtonEnabled(it == LiveViewV2ViewModel.MicrophoneEnabledState.ENABLED)
                }
            }
        }

        // Maps the display state onto the save button. Every state except DONT_SHOW reveals both
        // control buttons, and DONT_SHOW hides both. For multi-client sessions the two SAVE states
        // leave enabled and checked state to saveButtonState, while SUBSCRIPTION_REQUIRED and
        // EXTENDED_LV apply whatever the session type.
        liveViewViewModel.saveDiscardDisplayState.observe(viewLifecycleOwner) { result ->
            when (result) {
                SAVE_AVAILABLE -> {
                    // The update is skipped when the fragment has no context.
                    context?.let {
                        if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                            binding.liveViewSaveDiscard.isEnabled = true
                            // Saving is available but off by default: the button is unchecked,
                            // with a cloud icon that becomes a check when turned on.
                            binding.liveViewSaveDiscard.setCheckedState(false)
                            binding.liveViewSaveDiscard.setButtonToggleIcons(
                                R.drawable.cloud_rvr,
                                onDrawable = R.drawable.check
                            )
                        }
                        showControlButtons()
                    }
                }

                DONT_SHOW -> {
                    hideControlButtons()
                }

                SAVE_ALWAYS -> {
                    context?.let {
                        if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                            binding.liveViewSaveDiscard.isEnabled = true
                            binding.liveViewSaveDiscard.setButtonToggleIcons(
                                R.drawable.cloud_rvr,
                                onDrawable = R.drawable.check
                            )
                            // SAVE_ALWAYS starts checked, so the check icon shows from the start.
                            binding.liveViewSaveDiscard.setCheckedState(true)
                        }
                        showControlButtons()
                    }
                }

                SUBSCRIPTION_REQUIRED -> {
                    context?.let {
                        binding.liveViewSaveDiscard.isEnabled = true
                        binding.liveViewSaveDiscard.setCheckedState(false)
                        // Only a cloud icon with no on-drawable is given, and the button is
                        // unchecked, which matches the checked-change rule that reverts any check
                        // in this state.
                        binding.liveViewSaveDiscard.setButtonToggleIcons(R.drawable.cloud_rvr)
                        if (liveViewViewModel.isMultiClientLiveViewSession.value == true) {
                            binding.liveViewSaveDiscard.setCheckedState(false)
                        }
                        showControlButtons()
                    }
                }

                EXTENDED_LV -> {
                    context?.let {
                        binding.liveViewSaveDiscard.isEnabled = true
                        binding.liveViewSaveDiscard.setCheckedState(false)
                        // EXTENDED_LV uses a warning icon instead of the cloud. Like
                        // SUBSCRIPTION_REQUIRED, the button stays enabled so a tap can reach the
                        // error dialog.
                        binding.liveViewSaveDiscard.setButtonToggleIcons(R.drawable.warning)
                        if (liveViewViewModel.isMultiClientLiveViewSession.value == true) {
                            binding.liveViewSaveDiscard.setCheckedState(false)
                        }
                        showControlButtons()
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // This is the first of two observers on liveViewCallback, and both run for each emission.
        // This one handles microphone readiness and the two-way audio mode, and the second handles
        // SINGLE_TAP.
        liveViewViewModel.liveViewCallback.observe(viewLifecycleOwner) { liveviewCallback ->
            when (liveviewCallback) {
                // When the microphone becomes ready, a single-client session restores the stored
                // checked state and enables the button. A multi-client session enables it from
                // liveviewAudioAvailable and treats null as available. The save button is synced
                // as well, which has effect only outside multi-client sessions.
                LiveViewWidgetCallback.MICROPHONE_READY -> {
                    if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                        setMicrophoneButtonState()
                        enableMicrophone()
                    } else {
                        setMicrophoneButtonEnabled(liveViewViewModel.liveviewAudioAvailable.value ?: true)
                    }
                    setSaveSessionButtonState()
                }

                // SUPPORT_TWO_WAY makes the microphone a toggle whose first label is unmute, and
                // SUPPORT_TWO_WAY_NO_AEC makes it a push button labelled hold to talk. The type
                // set here decides which branch setMicrophoneButtonEnabled and the checked-change
                // listener take.
                LiveViewWidgetCallback.SUPPORT_TWO_WAY -> {
                    binding.liveViewMicrophone.changeToToggleButton()
                    binding.liveViewMicrophone.contentDescription = context?.getString(R.string.unmute)
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        context?.getString(R.string.unmute)
                    )
                }

                LiveViewWidgetCallback.SUPPORT_TWO_WAY_NO_AEC -> {
                    binding.liveViewMicrophone.changeToPushButton()
                    binding.liveViewMicrophone.contentDescription = context?.getString(R.string.hold_to_talk)
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        context?.getString(R.string.hold_to_talk)
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // The lock overlay becomes visible in lockSaveDiscardButton. Tapping it explains the lock
        // in a butter bar, unless a bar with this id is already visible.
        binding.liveViewSaveLocked.setOnClickListener {
            if (!ButterBarFragment.isVisible(childFragmentManager, SAVE_CLIP_LOCKED_DIALOG_ID)) {
                ButterBarFragment
                    .newBuilder()
                    .dialogId(SAVE_CLIP_LOCKED_DIALOG_ID)
                    .icon(R.drawable.info_outline, R.color.blink_primary)
                    .title(R.string.video_clip_saved)
                    .description(R.string.live_view_save_locked_description)
                    .addButton(Button(R.string.ok))
                    .setDismissOnButtonClick(true)
                    .build()
                    .show(childFragmentManager)
            }
        }

        // This overlay receives taps while the microphone is disabled. Single-client sessions
        // always get the siren message. Multi-client sessions with the speaker enabled get either
        // the siren message or the general inactive message, depending on sirenOn, where null
        // counts as off. With the speaker disabled they get "microphone is not available".
        binding.disabledMicrophoneTapView.setOnClickListener {
            if (!ButterBarFragment.isVisible(childFragmentManager, MIC_INACTIVE_DIALOG_ID)) {
                if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                    ButterBarFragment
                        .newBuilder()
                        .dialogId(MIC_INACTIVE_DIALOG_ID)
                        .icon(R.drawable.mic_off, R.color.blink_primary)
                        .title(R.string.mic_inactive)
                        .description(R.string.mic_inactive_during_siren)
                        .addButton(Button(R.string.ok))
                        .setDismissOnButtonClick(true)
                        .build()
                        .show(childFragmentManager)
                } else {
                    if (liveViewViewModel.isSpeakerEnabled()) {
                        ButterBarFragment
                            .newBuilder()
                            .dialogId(MIC_INACTIVE_DIALOG_ID)
                            .icon(R.drawable.mic_off, R.color.blink_primary)
                            .title(R.string.mic_inactive)
                            .description(
                                if (liveViewViewModel.sirenOn.value == true) {
                                    R.string.mic_inactive_during_siren
                                } else {
                                    R.string.mic_inactive_description
                                }
                            )
                            .addButton(Button(R.string.ok))
                            .setDismissOnButtonClick(true)
                            .build()
                            .show(childFragmentManager)
                    } else {
                        ButterBarFragment
                            .newBuilder()
                            .dialogId(MIC_INACTIVE_DIALOG_ID)
                            .icon(R.drawable.mic_off, R.color.blink_primary)
                            .title(R.string.microphone_is_not_available)
                            .description(R.string.enable_audio_description)
                            .addButton(Button(R.string.ok))
                            .setDismissOnButtonClick(true)
                            .build()
                            .show(childFragmentManager)
                    }
                }
            }
        }

        // In landscape a single tap toggles the panel and the action bar together, and in portrait
        // it does nothing.
        liveViewViewModel
            .liveViewCallback
            .observe(viewLifecycleOwner) { liveviewCallback ->
                liveviewCallback?.let {
                    when (it) {
                        LiveViewWidgetCallback.SINGLE_TAP -> {
                            if (liveViewViewModel.isInLandscape()) {
                                handleVisibilityForLandscape(false)
                            }
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
            }

        // The session flag is read only once, here. When it is not yet true, the microphoneEnabled
        // observer is attached and stays attached for the life of the view.
        if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
            liveViewViewModel.microphoneEnabled.observe(viewLifecycleOwner) { isEnabled ->
                setMicrophoneButtonEnabled(isEnabled)
            }
        }

        // The inactive and active directional groups swap on this tap and on done. Both count as
        // interaction for the auto-hide timer.
        binding.rosieControlsInactive.setOnClickListener {
            binding.rosieControlsInactive.visibility = View.GONE
            binding.rosieControlsActive.visibility = View.VISIBLE
            restartInteractionTimer()
        }

        binding.doneButton.setOnClickListener {
            binding.rosieControlsInactive.visibility = View.VISIBLE
            binding.rosieControlsActive.visibility = View.GONE
            restartInteractionTimer()
        }

        // Each raw touch event goes to the view model with its direction. Returning false leaves
        // the event to the button's own handling, which is what lets the long-click listeners
        // below fire.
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

        // A long press is reported separately and consumed by returning true, so the button's
        // normal click does not also fire after it.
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

        // Chooses between the error views, the normal directional controls, or nothing. Click
        // handlers on the error views are set again on each emission, replacing the earlier ones,
        // so where they lead always matches the latest state.
        liveViewViewModel.rosieControlsVisibilityFlow.asLiveData().observe(viewLifecycleOwner) { (visibility, _) ->
            when (visibility) {
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_NOT_CALIBRATED -> {
                    binding.rosieControls.visibility = View.VISIBLE
                    binding.rosieControlsActiveNormal.visibility = View.GONE
                    binding.rosieControlsActiveError.visibility = View.VISIBLE
                    // Before leaving for calibration, the hide timer is cancelled so it does not
                    // fire while the other screen is shown, and the view model's continue-button
                    // timer is reset. The base tap and the home tap are tracked as different
                    // events but go to the same place.
                    binding.rosieControlsBaseError.setOnClickListener {
                        liveViewViewModel.rosieControlsUsed()
                        hoverPanelHideTimer.cancel()
                        liveViewViewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                            LiveViewV2FragmentDirections.navigateToRosieCalibrateFragment(
                                liveViewViewModel.currentNetworkId,
                                liveViewViewModel.currentCameraId,
                                false
                            )
                        )
                    }
                    binding.homeButtonErrorBackground.setOnClickListener {
                        liveViewViewModel.rosieGoHomeButtonUsed()
                        hoverPanelHideTimer.cancel()
                        liveViewViewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                            LiveViewV2FragmentDirections.navigateToRosieCalibrateFragment(
                                liveViewViewModel.currentNetworkId,
                                liveViewViewModel.currentCameraId,
                                false
                            )
                        )
                    }
                }

                // The not-connected state uses the same error views, but both taps lead to the
                // delete screen instead of calibration.
                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_NOT_CONNECTED -> {
                    binding.rosieControls.visibility = View.VISIBLE
                    binding.rosieControlsActiveNormal.visibility = View.GONE
                    binding.rosieControlsActiveError.visibility = View.VISIBLE
                    binding.rosieControlsBaseError.setOnClickListener {
                        liveViewViewModel.rosieControlsUsed()
                        hoverPanelHideTimer.cancel()
                        liveViewViewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                            LiveViewV2FragmentDirections.navigateToRosieDeleteFragment(
                                liveViewViewModel.currentNetworkId,
                                liveViewViewModel.currentCameraId
                            )
                        )
                    }
                    binding.homeButtonErrorBackground.setOnClickListener {
                        liveViewViewModel.rosieGoHomeButtonUsed()
                        hoverPanelHideTimer.cancel()
                        liveViewViewModel.resetLiveViewContinueButtonTimer()
                        findNavController().navigate(
                            LiveViewV2FragmentDirections.navigateToRosieDeleteFragment(
                                liveViewViewModel.currentNetworkId,
                                liveViewViewModel.currentCameraId
                            )
                        )
                    }
                }

                LiveViewV2ViewModel.RosieControlsVisibility.SHOW_ENABLED -> {
                    binding.rosieControls.visibility = View.VISIBLE
                    binding.rosieControlsActiveNormal.visibility = View.VISIBLE
                    binding.rosieControlsActiveError.visibility = View.GONE
                    // The home button is wired only in the enabled state. Its enabled flag comes
                    // from the directional-button observer below.
                    binding.homeButton.setOnClickListener {
                        liveViewViewModel.rosieHomeButtonPressed()
                    }
                }

                else -> {
                    // Any other visibility value hides the whole control group, error views
                    // included.
                    binding.rosieControls.visibility = View.GONE
                }
            }
        }

        // A direction stays enabled only when its limit is not reached and no other direction is
        // pressed. Example: with tilt at UP and press state NONE, up is disabled and down, left
        // and right are enabled. With press state LEFT and pan not at LEFT, only left is enabled.
        // Home is enabled only when nothing is pressed.
        liveViewViewModel.rosieDPadButtonsVisibilityFlow.asLiveData().observe(viewLifecycleOwner) {
            val (pan, tilt, buttonPressState) = it
            binding.upButton.isEnabled = tilt != RosieLimitStateTilt.UP && buttonPressState.let { action ->
                action == RosieButtonPressState.NONE || action == RosieButtonPressState.UP
            }
            binding.downButton.isEnabled = tilt != RosieLimitStateTilt.DOWN && buttonPressState.let { action ->
                action == RosieButtonPressState.NONE || action == RosieButtonPressState.DOWN
            }
            binding.leftButton.isEnabled = pan != RosieLimitStatePan.LEFT && buttonPressState.let { action ->
                action == RosieButtonPressState.NONE || action == RosieButtonPressState.LEFT
            }
            binding.rightButton.isEnabled = pan != RosieLimitStatePan.RIGHT && buttonPressState.let { action ->
                action == RosieButtonPressState.NONE || action == RosieButtonPressState.RIGHT
            }

            binding.homeButton.isEnabled = buttonPressState == RosieButtonPressState.NONE
        }

        liveViewViewModel.rosieButtonHeldDown.observe(viewLifecycleOwner) {
            // While a direction is held, a snackbar shows the move text with the limit text as
            // copy2. For LEFT, for example, that is move_rosie_to_left_limit with
            // reached_left_limit. NONE dismisses any snackbar on the view, and any other value
            // returns with no change.
            val (limitReachedCopy, moveRosieCopy) = when (it) {
                RosieButtonPressState.LEFT -> R.string.reached_left_limit to R.string.move_rosie_to_left_limit
                RosieButtonPressState.RIGHT -> R.string.reached_right_limit to R.string.move_rosie_to_right_limit
                RosieButtonPressState.UP -> R.string.reached_up_limit to R.string.move_rosie_to_up_limit
                RosieButtonPressState.DOWN -> R.string.reached_down_limit to R.string.move_rosie_to_down_limit
                else -> {
                    if (it == RosieButtonPressState.NONE) view.snackbar?.dismiss()
                    return@observe
                }
            }
            if (it != RosieButtonPressState.NONE) {
                Snackbar
                    .make(
                        view,
                        moveRosieCopy,
                        copy2 = limitReachedCopy
                    )
                    .show()
            } else {
                view.snackbar?.dismiss()
            }
        }

        // STOPPED takes the panel back down: microphone disabled, save and microphone hidden, both
        // directional groups and the floodlight container gone. PLAYING_LIVE_VIEW brings back only
        // the inactive directional entry point, and the rest return through their own observers.
        liveViewViewModel.liveViewState.observe(viewLifecycleOwner) {
            when (it) {
                LiveViewState.STOPPED -> {
                    disableMicrophone()
                    hideControlButtons()
                    binding.rosieControlsInactive.visibility = View.GONE
                    binding.rosieControlsActive.visibility = View.GONE
                    binding.stormContainer.visibility = View.GONE
                }

                LiveViewState.PLAYING_LIVE_VIEW -> {
                    binding.rosieControlsInactive.visibility = View.VISIBLE
                    binding.rosieControlsActive.visibility = View.GONE
                }
                else -> {
                }
            }
        }

        // SHOW_ENABLED makes both floodlight buttons push buttons that call the view model.
        // SHOW_DISABLED greys them out, and both then open the offline alert instead. The disabled
        // branch does not change the button type.
        liveViewViewModel.floodlightVisibility.observe(viewLifecycleOwner) {
            when (it) {
                LiveViewV2ViewModel.FloodlightControlsVisibility.HIDE -> {
                    binding.stormContainer.visibility = View.GONE
                }

                LiveViewV2ViewModel.FloodlightControlsVisibility.SHOW_ENABLED -> {
                    binding.stormContainer.visibility = View.VISIBLE
                    binding.turnOnStormLights.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
                    binding.turnOnStormLights.setButtonToggleIcons(R.drawable.light)
                    binding.turnOnStormLights.changeToPushButton()
                    binding.turnOnStormLights.setOnButtonClickListener {
                        turnOnFloodlights()
                    }

                    binding.turnOffStormLights.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
                    binding.turnOffStormLights.setButtonToggleIcons(R.drawable.light_off)
                    binding.turnOffStormLights.changeToPushButton()
                    binding.turnOffStormLights.setOnButtonClickListener {
                        turnOffFloodlights()
                    }
                }

                LiveViewV2ViewModel.FloodlightControlsVisibility.SHOW_DISABLED -> {
                    binding.stormContainer.visibility = View.VISIBLE
                    binding.turnOnStormLights.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_unchecked)
                    binding.turnOnStormLights.setButtonToggleIcons(
                        R.drawable.light_disabled,
                        R.color.blink_content_disabled,
                        onDrawableTint = R.color.blink_content_disabled
                    )
                    binding.turnOnStormLights.setOnButtonClickListener {
                        showStormOfflineAlert()
                    }

                    binding.turnOffStormLights.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_unchecked)
                    binding.turnOffStormLights.setButtonToggleIcons(
                        R.drawable.ic_storm_light_off_disabled,
                        R.color.blink_content_disabled,
                        onDrawableTint = R.color.blink_content_disabled
                    )
                    binding.turnOffStormLights.setOnButtonClickListener {
                        showStormOfflineAlert()
                    }
                }
                else -> {

                }
            }
        }

        // Requests the orientation opposite to the current one. The actual change arrives through
        // currentRotation.
        binding.collapseControl.setOnClickListener {
            if (liveViewViewModel.isInLandscape()) {
                liveViewViewModel.fullScreenButtonTapped(Rotation.PORTRAIT)
            } else {
                liveViewViewModel.fullScreenButtonTapped(Rotation.LANDSCAPE)
            }
        }

        // Panel visibility is applied again on each rotation change.
        liveViewViewModel.currentRotation.observe(viewLifecycleOwner) {
            changeVisibilityForOrientation(it)
        }


        // setRoundedSidesForControlButtonBackground needs the measured height, so it waits for the
        // first layout pass when there is none yet. The panel starts in the state of the last
        // observed rotation, and in the portrait state when none has been observed yet.
        if (!view.isLaidOut || view.isLayoutRequested) {
            // The listener removes itself on the first layout, so the background and orientation
            // pass runs once.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)

                    setRoundedSidesForControlButtonBackground()
                    changeVisibilityForOrientation(liveViewViewModel.currentRotation.value)
                }
            })
        } else {
            setRoundedSidesForControlButtonBackground()
            changeVisibilityForOrientation(liveViewViewModel.currentRotation.value)
        }
    }

    /**
     * A null rotation is treated as portrait. Landscape shows the action bar together with the
     * panel, which also starts the auto-hide timer through showLandscapeControls. Both branches
     * act only when the activity has an AppCompat support action bar.
     */
    private fun changeVisibilityForOrientation(rotation: Rotation? = null) {
        if (rotation?.isLandscape == true) {
            (activity as? AppCompatActivity)?.supportActionBar?.apply {
                show()
                showLandscapeControls()
            }
        } else {
            handleVisibilityForPortrait()
        }
    }

    /**
     * Portrait keeps the action bar shown, stops auto-hide and hides this panel completely. All
     * three steps are inside the action-bar block, so without a support action bar nothing
     * changes.
     */
    private fun handleVisibilityForPortrait() {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            hoverPanelHideTimer.cancel()
            show()
            view?.isVisible = false
        }
    }

    /**
     * The panel and the action bar are kept in step: if the bar is showing or forceHidePanel is
     * true, both hide, and otherwise both show. So the timer's call, with true, always hides, and
     * a single tap, with false, toggles. The timer is cancelled first in every case, and showing
     * starts it again in showLandscapeControls.
     */
    private fun handleVisibilityForLandscape(forceHidePanel: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            hoverPanelHideTimer.cancel()
            if (isShowing || forceHidePanel) {
                hide()
                hideLandscapeControls()
            } else {
                show()
                showLandscapeControls()
            }
        }
    }

    private fun hideLandscapeControls() {
        view?.isGone = true
    }

    /**
     * Button states are refreshed each time the panel reappears, since view model values may have
     * changed while it was gone. The timer starts only when the microphone is unchecked, so an
     * active microphone keeps the panel on screen.
     */
    private fun showLandscapeControls() {
        view?.isVisible = true


        // Button states are applied only once the view has been laid out
        view?.apply {
            if (isLaidOut && !isLayoutRequested) {
                setMicrophoneButtonState()
                setSaveSessionButtonState()

                if (binding.liveViewMicrophone.isChecked) {
                    hoverPanelHideTimer.cancel()
                } else {
                    hoverPanelHideTimer.start()
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v?.removeOnLayoutChangeListener(this)
                        setMicrophoneButtonState()
                        setSaveSessionButtonState()

                        if (binding.liveViewMicrophone.isChecked) {
                            hoverPanelHideTimer.cancel()
                        } else {
                            hoverPanelHideTimer.start()
                        }
                    }
                })
            }
        }
    }

    private fun setRoundedSidesForControlButtonBackground() {
        val backgroundShape = GradientDrawable()
        // Half the height gives fully rounded ends. For example, a background 48 px tall gets a 24
        // px radius. The array holds an x and a y radius for each of the four corners.
        val radius = (binding.sessionControlsBackground.height / 2.0).toFloat()
        backgroundShape.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // The grey fill is skipped when there is no context, but the shape still gets its radii.
        context?.let {context ->
            backgroundShape.setColor(ContextCompat.getColor(context, R.color.live_view_landscape_controls_background_grey))
        }

        // The storm background uses a copy of this drawable, so its radius comes from
        // sessionControlsBackground's height and not its own.
        binding.sessionControlsBackground.background = backgroundShape
        // mutate() gives the copy its own state, so later changes to one background do not show on
        // the other.
        binding.stormControlsBackground.background = backgroundShape.constantState?.newDrawable()?.mutate()
    }

    /**
     * The cancel always happens. The restart happens only while the action bar is showing, so
     * interaction with a hidden panel does not schedule a hide.
     */
    internal fun restartInteractionTimer() {
        hoverPanelHideTimer.cancel()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            if (isShowing) {
                hoverPanelHideTimer.start()
            }
        }
    }

    /**
     * The microphone and save buttons always appear and disappear together.
     */
    private fun showControlButtons() {
        showMicrophone()
        showSaveSession()
    }

    private fun hideControlButtons() {
        hideMicrophone()
        hideSaveSession()
    }

    /**
     * Applies the enabled state according to the current button type. It has effect only when the
     * type is PUSH or TOGGLE, and any other type leaves the button unchanged.
     */
    internal fun setMicrophoneButtonEnabled(isEnabled: Boolean) {
        when(binding.liveViewMicrophone.buttonType) {
            ToggleButton.ButtonType.PUSH -> {
                if (isEnabled) {
                    enableMicrophone()
                    binding.liveViewMicrophone.contentDescription = context?.getString(R.string.hold_to_talk)
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        context?.getString(R.string.hold_to_talk)
                    )
                    binding.liveViewMicrophone.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    binding.disabledMicrophoneTapView.isGone = true
                } else {
                    // Disabling also clears the stored microphone state, unchecks the button,
                    // hides it from accessibility and shows the tap overlay, whose taps explain
                    // why the microphone is off.
                    liveViewViewModel.setMicrophoneButtonState(false)
                    binding.liveViewMicrophone.setCheckedState(false)
                    disableMicrophone()
                    binding.liveViewMicrophone.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.disabledMicrophoneTapView.isVisible = true
                }
            }
            ToggleButton.ButtonType.TOGGLE -> {
                if (isEnabled) {
                    enableMicrophone()
                    // TOGGLE descriptions follow the checked state: checked reads tap to mute,
                    // unchecked reads tap to unmute.
                    binding.liveViewMicrophone.contentDescription =
                        resources.getString(if (binding.liveViewMicrophone.isChecked) R.string.tap_to_mute else R.string.tap_to_unmute)
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        resources.getString(
                            if (binding.liveViewMicrophone.isChecked) R.string.mute else R.string.unmute
                        )
                    )
                    binding.liveViewMicrophone.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    binding.disabledMicrophoneTapView.isGone = true
                } else {
                    liveViewViewModel.setMicrophoneButtonState(false)
                    binding.liveViewMicrophone.setCheckedState(false)
                    disableMicrophone()
                    binding.liveViewMicrophone.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.disabledMicrophoneTapView.isVisible = true
                }
            }

            else -> {
                // Do nothing
            }
        }

    }

    private fun hideMicrophone() {
        binding.liveViewMicrophone.isVisible = false
    }

    private fun showMicrophone() {
        binding.liveViewMicrophone.isVisible = true
    }

    /**
     * Restores the microphone from the view model and treats null as unchecked.
     */
    private fun setMicrophoneButtonState() {
        binding.liveViewMicrophone.setCheckedState(
            liveViewViewModel.microphoneCheckedState.value ?: false
        )
    }

    /**
     * Disabled look: disconnect background and a mic-off icon with the disabled tint. The
     * description says the microphone is inactive when the speaker is enabled, and disabled
     * otherwise.
     */
    private fun disableMicrophone() {
        binding.liveViewMicrophone.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disconnect)
        binding.liveViewMicrophone.setButtonToggleIcons(
            R.drawable.mic_off,
            R.color.blink_content_disabled
        )
        binding.liveViewMicrophone.isEnabled = false

        binding.liveViewMicrophone.contentDescription =
            context?.getString(
                if (liveViewViewModel.isSpeakerEnabled()) {
                    R.string.mic_inactive
                } else {
                    R.string.mic_disabled
                }
            )
    }

    /**
     * Enabled look, with separate off and on icons so the checked state can be seen.
     */
    private fun enableMicrophone() {
        binding.liveViewMicrophone.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
        binding.liveViewMicrophone.setButtonToggleIcons(
            R.drawable.mic_off,
            onDrawable = R.drawable.mic_on
        )
        binding.liveViewMicrophone.isEnabled = true
    }

    private fun hideSaveSession() {
        binding.liveViewSaveDiscard.isVisible = false
    }

    private fun showSaveSession() {
        binding.liveViewSaveDiscard.isVisible = true
    }

    /**
     * Single-client sync from shouldSaveLiveView, treating null as unchecked. Multi-client
     * sessions use the three-argument overload instead.
     */
    private fun setSaveSessionButtonState() {
        if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
            binding.liveViewSaveDiscard.setCheckedState(
                liveViewViewModel.shouldSaveLiveView.value ?: false
            )
        }
    }

    /**
     * Acts only in multi-client sessions. It checks the button from shouldSaveClip, then locks or
     * unlocks it and picks the snackbar text: SAVE_UNLOCKED and SAVE_LOCKED say saved, DISCARD
     * says not saved, and any other state shows nothing. requireView() throws if the fragment has
     * no view.
     */
    internal fun setSaveSessionButtonState(
        saveButtonState: SaveDiscardButtonState,
        shouldSaveClip: Boolean,
        shouldShowChangeSnackbar: Boolean
    ) {
        if (liveViewViewModel.isMultiClientLiveViewSession.value == true) {
            val currentView = requireView()
            var toasterStringRes: Int? = null
            binding.liveViewSaveDiscard.setCheckedState(shouldSaveClip)
            when (saveButtonState) {
                SaveDiscardButtonState.SAVE_UNLOCKED -> {
                    toasterStringRes = R.string.lv_session_saved
                    unlockSaveDiscardButton()
                    binding.liveViewSaveDiscard.setAccessibilityClickAction(
                        resources.getString(R.string.not_save_this_session)
                    )
                }

                SaveDiscardButtonState.DISCARD -> {
                    toasterStringRes = R.string.lv_session_not_saved
                    unlockSaveDiscardButton()
                    binding.liveViewSaveDiscard.setAccessibilityClickAction(
                        resources.getString(R.string.save_this_session)
                    )
                }

                SaveDiscardButtonState.SAVE_LOCKED -> {
                    toasterStringRes = R.string.lv_session_saved
                    lockSaveDiscardButton()
                }

                else -> {}
            }
            // The snackbar attaches to the parent of the fragment view, like the single-client
            // snackbar in the save click listener.
            if (shouldShowChangeSnackbar && toasterStringRes != null) {
                (currentView.parent as? View)?.let { view ->
                    Snackbar.make(view, toasterStringRes).show()
                }
            }
        }
    }

    /**
     * When locked, the overlay view takes over taps and accessibility, and the button is disabled
     * and drawn checked with disabled tints.
     */
    private fun lockSaveDiscardButton() {
        binding.liveViewSaveLocked.visibility = View.VISIBLE
        binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disabled_checked)
        binding.liveViewSaveDiscard.setButtonToggleIcons(
            R.drawable.cloud_rvr,
            R.color.blink_content_disabled,
            R.drawable.check,
            R.color.blink_surface
        )
        binding.liveViewSaveDiscard.isEnabled = false
        binding.liveViewSaveDiscard.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.liveViewSaveLocked.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    /**
     * Reverses the lock. The overlay's accessibility setting is left as it is, since the overlay
     * is gone.
     */
    private fun unlockSaveDiscardButton() {
        binding.liveViewSaveLocked.visibility = View.GONE
        binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
        binding.liveViewSaveDiscard.setButtonToggleIcons(
            R.drawable.cloud_rvr,
            onDrawable = R.drawable.check
        )
        binding.liveViewSaveDiscard.isEnabled = true
        binding.liveViewSaveDiscard.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    /**
     * Floodlight taps go to the view model and count as interaction for the auto-hide timer.
     */
    private fun turnOnFloodlights() {
        liveViewViewModel.turnOnFloodlightTapped()
        restartInteractionTimer()
    }

    private fun turnOffFloodlights() {
        liveViewViewModel.turnOffFloodlightTapped()
        restartInteractionTimer()
    }

    private fun showStormOfflineAlert() {
        // The alert's OK only dismisses it. Settings opens the device settings and then the
        // floodlight mount offline screen.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.floodlight_is_offline)
            .setMessage(R.string.storm_camera_offline_description)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.settings) { _, _ ->
                val currentFragment = this
                // Navigation runs only while the nav controller's current destination has the
                // hosting live-view fragment's class. The directions used below are only valid from there.
                val currentFragmentClassName = LiveViewV2Fragment::class.java.name
                // Only dialog and fragment destinations expose a class name. Any other destination
                // type, or none at all, gives null and stops the navigation.
                val currentDestinationLabel = findNavController().currentDestination.let {
                    when(it) {
                        is DialogFragmentNavigator.Destination -> it.className
                        is FragmentNavigator.Destination -> it.className
                        else -> null
                    }
                }
                if (currentFragmentClassName == currentDestinationLabel) {
                    findNavController()
                        .navigate(LiveViewV2FragmentDirections.navigateToDeviceSettings(
                            liveViewViewModel.currentCameraId,
                            liveViewViewModel.currentNetworkId
                        ))
                    // The second navigation uses directions from the device settings main
                    // fragment, so it depends on the first call having made that screen the
                    // current destination.
                    findNavController()
                        .navigate(DeviceSettingsMainFragmentDirections.navigateToFloodlightMountOfflineFragment(
                            liveViewViewModel.currentNetworkId,
                            liveViewViewModel.currentCameraId
                        ))
                }
            }
            .show()
    }
}
