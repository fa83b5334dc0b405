/*
 * Drives the live view control row (microphone button, save/discard toggle and More button) from
 * the activity-scoped LiveViewV2ViewModel. onViewCreated starts every control hidden and disabled.
 * It then wires listeners that push user choices into the view model or open dialogs and butter
 * bars, and registers LiveData observers that show, enable and relabel the controls as session
 * state arrives. Most branches split on whether the session is multi-client. In that mode, save
 * state comes from saveButtonState and microphone enablement from microphoneEnabledState;
 * otherwise the fragment restores checked states itself from shouldSaveLiveView and
 * microphoneCheckedState. Landscape rotation hides the whole view, and any non-landscape rotation
 * shows it and re-applies the stored checked states.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.LiveViewNavigationDirections
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.SaveDiscardButtonState
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.SaveDiscardDisplayState
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.ToggleButton
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.databinding.LiveViewV2ControlButtonsBinding
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.quarolor.android.safe.badge.RoundBadge
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields of this fragment. The base class receives the binding inflate function,
 * and the `binding` used throughout comes from that base class.
 */
@AndroidEntryPoint
class LiveViewV2ControlButtonsFragment :
    Hilt_LiveViewV2ControlButtonsFragment(LiveViewV2ControlButtonsBinding::inflate) {

    /**
     * activityViewModels gives this fragment the same view model instance as other fragments of
     * the same activity, so states set here are shared with them.
     */
    private val liveViewViewModel by activityViewModels<LiveViewV2ViewModel>()
    companion object {
        // These ids are passed to ButterBarFragment so that isVisible can tell whether the same
        // butter bar is already on screen, which stops repeated taps from stacking copies.
        private const val MIC_INACTIVE_DIALOG_ID = 1
        private const val SAVE_CLIP_LOCKED_DIALOG_ID = 2
    }

    /**
     * Field injection happens before onViewCreated, so the SUBS_BADGE flag lookup below can use
     * this.
     */
    @Inject
    lateinit var resolveFlagUseCase: ResolveFlagUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called with no rotation, which counts as non-landscape, so the view starts visible and
        // the stored checked states are applied before any observer fires.
        changeVisibilityForOrientation()
        // The microphone starts disabled and hidden. It is enabled only by MICROPHONE_READY or the
        // enablement observers, and shown only through showControlButtons.
        disableMicrophone()
        hideMicrophone()
        // The save/discard toggle stays disabled until the saveDiscardDisplayState observer or
        // unlockSaveDiscardButton enables it.
        binding.liveViewSaveDiscard.isEnabled = false
        binding.liveViewSaveDiscard.setIsSubscriptionFeature(resolveFlagUseCase(Feature.SUBS_BADGE))
        hideSaveSession()
        // More is a push button with a single icon. It stays disabled until READY_FOR_DISPLAY and
        // hidden until showControlButtons runs.
        binding.liveViewMore.setButtonToggleIcons(iconChecked = R.drawable.more_ios)
        binding.liveViewMore.changeToPushButton()
        binding.liveViewMore.isEnabled = false
        hideMoreButton()
        // This listener only acts when the host activity is a LiveViewActivity. With permission,
        // it records the new state in the view model. Without permission, it clears the state and
        // requests permission. The label update below runs in every case, including when the host
        // is some other activity.
        binding.liveViewMicrophone.setOnCheckedChangeListener { view, isChecked ->
            (activity as? LiveViewActivity)?.let { liveViewActivity ->
                if (liveViewActivity.hasMicrophonePermission()) {
                    liveViewViewModel.setMicrophoneButtonState(isChecked)
                    // Only multi-client sessions request or release the microphone here; in
                    // single-client sessions the recorded button state is the only effect.
                    if (liveViewViewModel.isMultiClientLiveViewSession().value == true) {
                        if (isChecked) {
                            liveViewViewModel.requestMicrophone()
                        } else {
                            liveViewViewModel.releaseMicrophone()
                        }
                    }
                } else {
                    // The stored state is cleared to null and the button forced unchecked before
                    // the permission request, so the button never shows as on while permission is
                    // missing.
                    liveViewViewModel.setMicrophoneButtonState(null)
                    binding.liveViewMicrophone.setCheckedState(false)
                    liveViewActivity.requestMicrophonePermission()
                }
            }
            // Labels follow the button type set by the liveViewCallback observer. Push buttons
            // keep a fixed hold-to-talk action. Toggles flip text: isChecked true gives
            // mute_toggle and mute, false gives unmute_toggle and unmute.
            when (binding.liveViewMicrophone.buttonType) {
                ToggleButton.ButtonType.PUSH -> {
                    binding.liveViewMicrophone.setAccessibilityClickAction(resources.getString(R.string.lv_hold_to_talk))
                }

                ToggleButton.ButtonType.TOGGLE -> {
                    binding.liveViewMicrophone.setLabelText(
                        resources.getString(
                            if (isChecked) R.string.mute_toggle else R.string.unmute_toggle
                        )
                    )
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        resources.getString(
                            if (isChecked) R.string.mute else R.string.unmute
                        )
                    )
                }
            }
        }
        // The click listener handles taps. In a single-client session it only confirms the current
        // checked state with a snackbar; the checked-change listener below is where that choice is
        // stored. In a multi-client session it sends the checked state to the view model, or opens
        // the save-error dialog for states that cannot save.
        binding.liveViewSaveDiscard.setOnButtonClickListener {
            if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                when (liveViewViewModel.saveDiscardDisplayState.value) {
                    SaveDiscardDisplayState.SAVE_ALWAYS, SaveDiscardDisplayState.SAVE_AVAILABLE -> {
                        (view.parent as? View)?.let { parent ->
                            Snackbar.make(
                                parent, if (binding.liveViewSaveDiscard.isChecked) {
                                    R.string.lv_session_saved
                                } else {
                                    R.string.lv_session_not_saved
                                }
                            ).show()
                        }
                    }

                    else -> {}
                }
            } else {
                // The state is captured in a val so that the navigation argument is the same value
                // that matched the branch.
                when (val state = liveViewViewModel.saveDiscardDisplayState.value) {
                    SaveDiscardDisplayState.SAVE_ALWAYS, SaveDiscardDisplayState.SAVE_AVAILABLE -> {
                        liveViewViewModel.shouldSaveLiveView(binding.liveViewSaveDiscard.isChecked)
                    }

                    SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
                    SaveDiscardDisplayState.EXTENDED_LV -> {
                        findNavController().navigate(
                            LiveViewNavigationDirections.navigateToLVSaveErrorDialog(state)
                        )
                    }

                    else -> {}
                }
            }
        }
        // In save-capable states, single-client sessions store the choice and swap label and
        // accessibility text: checked gives lv_saved, unchecked gives the save label. The two
        // non-saving states always end unchecked.
        binding.liveViewSaveDiscard.setOnCheckedChangeListener { view, isChecked ->
            when (val state = liveViewViewModel.saveDiscardDisplayState.value) {
                SaveDiscardDisplayState.SAVE_ALWAYS, SaveDiscardDisplayState.SAVE_AVAILABLE -> {
                    if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                        liveViewViewModel.shouldSaveLiveView(isChecked)
                        binding.liveViewSaveDiscard.setLabelText(
                            resources.getString(
                                if (isChecked) R.string.lv_saved else R.string.media_player_save_button
                            )
                        )
                        binding.liveViewSaveDiscard.setAccessibilityClickAction(
                            resources.getString(
                                if (isChecked) R.string.lv_not_save_session_desc else R.string.lv_save_session_desc
                            )
                        )
                    }
                }

                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED -> {
                    if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                        // Saving is forced off and the label reset before the error dialog opens,
                        // so a blocked attempt never leaves a pending save request.
                        liveViewViewModel.shouldSaveLiveView(false)
                        binding.liveViewSaveDiscard.setLabelText(
                            resources.getString(R.string.media_player_save_button)
                        )

                        // Only an attempt to turn saving on opens the dialog; the unchecking done
                        // at the end of this branch leads to no navigation.
                        if (isChecked) {
                            findNavController().navigate(
                                LiveViewNavigationDirections.navigateToLVSaveErrorDialog(state)
                            )
                        }
                    }
                    // This sits outside the multi-client check, so the button returns to unchecked
                    // in both session types while a subscription is required.
                    binding.liveViewSaveDiscard.setCheckedState(false)
                }

                SaveDiscardDisplayState.EXTENDED_LV -> {
                    if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                        liveViewViewModel.shouldSaveLiveView(false)
                        binding.liveViewSaveDiscard.setLabelText(
                            resources.getString(R.string.media_player_save_button)
                        )
                        if (isChecked) {
                            findNavController().navigate(
                                LiveViewNavigationDirections.navigateToLVSaveErrorDialog(state)
                            )
                        }
                    }
                    // This is the same reset as for SUBSCRIPTION_REQUIRED, again applied in both
                    // session types.
                    binding.liveViewSaveDiscard.setCheckedState(false)
                }

                else -> {}
            }
        }
        // More behaves as a push button: only a transition to checked opens the More screen.
        binding.liveViewMore.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                findNavController().navigate(LiveViewNavigationDirections.navigateToLiveViewMore())
            }
        }
        // The two observers inside are registered only when a true value is emitted; a false
        // emission registers nothing.
        liveViewViewModel.isMultiClientLiveViewSession().observe(viewLifecycleOwner) { isMultiClientSession ->
            if (isMultiClientSession) {
                // saveButtonState is a pair. Its first element is the SaveDiscardButtonState and
                // its second is the auto-update flag that decides whether a snackbar appears. The
                // checked state comes from shouldSaveLiveView and falls back to false when unset.
                liveViewViewModel.saveButtonState.observe(viewLifecycleOwner) { saveButtonState ->
                    setSaveSessionButtonState(
                        saveButtonState.first,
                        liveViewViewModel.shouldSaveLiveView.value ?: false,
                        saveButtonState.second
                    )
                }

                liveViewViewModel.microphoneEnabledState.observe(viewLifecycleOwner) {
                    // Only ENABLED enables the microphone; every other MicrophoneEnabledState
                    // value takes the disabling branch.
                    setMicrophoneButtonEnabled(it == LiveViewV2ViewModel.MicrophoneEnabledState.ENABLED)
                }
            }
        }
        // DONT_SHOW hides all three controls, and each other listed state shows them. The context
        // null checks skip the updates when the fragment has no context.
        liveViewViewModel.saveDiscardDisplayState.observe(viewLifecycleOwner) {
            when (it) {
                SaveDiscardDisplayState.DONT_SHOW -> {
                    hideControlButtons()
                }

                SaveDiscardDisplayState.SAVE_AVAILABLE, SaveDiscardDisplayState.SAVE_ALWAYS -> {
                    if (context != null) {
                        // In multi-client sessions, enabling and icons are applied by
                        // setSaveSessionButtonState from saveButtonState, so here only visibility
                        // changes.
                        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                            binding.liveViewSaveDiscard.isEnabled = true
                            binding.liveViewSaveDiscard.setButtonToggleIcons(
                                iconChecked = R.drawable.cloud_rvr,
                                iconUnChecked = R.drawable.check
                            )
                            // SAVE_ALWAYS pre-checks the toggle, while SAVE_AVAILABLE leaves the
                            // current checked state as it is.
                            if (it == SaveDiscardDisplayState.SAVE_ALWAYS) {
                                binding.liveViewSaveDiscard.setCheckedState(true)
                            }
                        }

                        showControlButtons()
                    }
                }

                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED -> {
                    if (context != null) {
                        // The button stays enabled so that taps reach the listeners, which open
                        // the save-error dialog and then reset the button to unchecked.
                        binding.liveViewSaveDiscard.isEnabled = true
                        binding.liveViewSaveDiscard.setButtonBackground(
                            R.drawable.live_view_v2_toggle_button_state_unchecked
                        )
                        binding.liveViewSaveDiscard.setButtonToggleIcons(iconChecked = R.drawable.cloud_rvr)

                        // Multi-client sessions are unchecked here directly, since saveButtonState
                        // may have left the toggle checked.
                        if (liveViewViewModel.isMultiClientLiveViewSession().value == true) {
                            binding.liveViewSaveDiscard.setCheckedState(false)
                        }
                        showControlButtons()
                    }
                }

                SaveDiscardDisplayState.EXTENDED_LV -> {
                    if (context != null) {
                        binding.liveViewSaveDiscard.isEnabled = true
                        binding.liveViewSaveDiscard.setButtonBackground(
                            R.drawable.live_view_v2_toggle_button_state_unchecked
                        )
                        // EXTENDED_LV differs from SUBSCRIPTION_REQUIRED only in its warning icon.
                        binding.liveViewSaveDiscard.setButtonToggleIcons(iconChecked = R.drawable.warning)

                        if (liveViewViewModel.isMultiClientLiveViewSession().value == true) {
                            binding.liveViewSaveDiscard.setCheckedState(false)
                        }
                        showControlButtons()
                    }
                }

                else -> {}
            }
        }
        // SUPPORT_TWO_WAY makes the microphone a toggle and SUPPORT_TWO_WAY_NO_AEC makes it a
        // hold-to-talk push button. That buttonType is what the microphone listener and
        // setMicrophoneButtonEnabled later branch on.
        liveViewViewModel.liveViewCallback.observe(viewLifecycleOwner) {
            when (it) {
                LiveViewWidgetCallback.SUPPORT_TWO_WAY -> {
                    binding.liveViewMicrophone.changeToToggleButton()
                    binding.liveViewMicrophone.setLabelText(this.context?.getString(R.string.unmute_toggle))
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        resources.getString(R.string.unmute)
                    )
                }

                LiveViewWidgetCallback.SUPPORT_TWO_WAY_NO_AEC -> {
                    binding.liveViewMicrophone.changeToPushButton()
                    binding.liveViewMicrophone.setLabelText(this.context?.getString(R.string.lv_hold_to_talk))
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        resources.getString(R.string.lv_hold_to_talk)
                    )
                }

                LiveViewWidgetCallback.MICROPHONE_READY -> {
                    // A single-client session restores the stored checked state and then enables
                    // the microphone unconditionally. A multi-client session follows
                    // liveviewAudioAvailable and treats an unset value as available.
                    if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
                        setMicrophoneButtonState()
                        enableMicrophone()
                    } else {
                        setMicrophoneButtonEnabled(liveViewViewModel.liveviewAudioAvailable.value ?: true)
                    }
                }

                LiveViewWidgetCallback.READY_FOR_DISPLAY -> {
                    // Enable More Button when widget is ready for display
                    binding.liveViewMore.isEnabled = true
                    // Re-applies the stored save choice once the widget is ready; in multi-client
                    // sessions the called method does nothing.
                    setSaveSessionButtonState()
                }

                else -> {}
            }
        }
        // STOPPED disables and hides the controls. No other state re-shows them here; that happens
        // only through the saveDiscardDisplayState observer.
        liveViewViewModel.liveViewState.observe(viewLifecycleOwner) { state ->
            if (state == LiveViewState.STOPPED) {
                disableMicrophone()
                hideControlButtons()
            }
        }
        // Each rotation change re-runs the orientation check, so returning from landscape also
        // restores the stored microphone and save states.
        liveViewViewModel.currentRotation.observe(viewLifecycleOwner) { rotation ->
            changeVisibilityForOrientation(rotation)
        }
        // A small round badge is shown on More while the indicator is true and cleared when it is
        // false.
        liveViewViewModel.showNewFeatureIndicator().observe(viewLifecycleOwner) {
            if (it) {
                binding.liveViewMore.setBadge(
                    RoundBadge(binding.liveViewMore.context).apply {
                        size = RoundBadge.Size.SMALL
                    }
                )
            } else {
                binding.liveViewMore.clearBadge()
            }
        }
        liveViewViewModel.checkELVBadgeStatus()
        // This is decided once from the session value at view creation; the observer is not added
        // or removed if the session type changes later.
        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
            liveViewViewModel.microphoneEnabled.observe(viewLifecycleOwner) {
                setMicrophoneButtonEnabled(it)
            }
        }
        // disabledMicrophoneTapView is made visible only while the microphone is disabled, so taps
        // on an inactive microphone land here. In a multi-client session with the speaker enabled,
        // the butter bar explains the inactive microphone, using siren-specific text when sirenOn
        // is true; with the speaker off, it says the microphone is not available.
        binding.disabledMicrophoneTapView.setOnClickListener {
            if (!ButterBarFragment.isVisible(childFragmentManager, MIC_INACTIVE_DIALOG_ID)) {
                if (liveViewViewModel.isMultiClientLiveViewSession().value == true) {
                    if (liveViewViewModel.isSpeakerEnabled()) {
                        ButterBarFragment.newBuilder().apply {
                            dialogId(MIC_INACTIVE_DIALOG_ID)
                            icon(R.drawable.mic_off, R.color.blink_primary)
                            title(R.string.mic_inactive)
                            description(
                                if (liveViewViewModel.sirenOn.value == true) R.string.mic_inactive_during_siren else R.string.mic_inactive_description
                            )
                            addButton(Button(R.string.ok))
                            setDismissOnButtonClick(true)
                        }
                            .build()
                            .show(childFragmentManager)
                    } else {
                        ButterBarFragment.newBuilder().apply {
                            dialogId(MIC_INACTIVE_DIALOG_ID)
                            icon(R.drawable.mic_off, R.color.blink_primary)
                            title(R.string.microphone_not_available)
                            description(R.string.enable_audio_description)
                            addButton(Button(R.string.ok))
                            setDismissOnButtonClick(true)
                        }
                            .build()
                            .show(childFragmentManager)
                    }
                } else {
                    ButterBarFragment.newBuilder().apply {
                        dialogId(MIC_INACTIVE_DIALOG_ID)
                        icon(R.drawable.mic_off, R.color.blink_primary)
                        title(R.string.mic_inactive)
                        description(R.string.mic_inactive_during_siren)
                        addButton(Button(R.string.ok))
                        setDismissOnButtonClick(true)
                    }
                        .build()
                        .show(childFragmentManager)
                }
            }
        }
        // liveViewSaveLocked is visible only after lockSaveDiscardButton, so this explains the
        // lock when the disabled save button is tapped; the isVisible check keeps a single butter
        // bar.
        binding.liveViewSaveLocked.setOnClickListener {
            if (!ButterBarFragment.isVisible(
                    childFragmentManager,
                    SAVE_CLIP_LOCKED_DIALOG_ID
                )
            ) {
                ButterBarFragment.newBuilder().apply {
                    dialogId(SAVE_CLIP_LOCKED_DIALOG_ID)
                    icon(R.drawable.info_outline, R.color.blink_primary)
                    title(R.string.live_view_save_locked_title)
                    description(R.string.live_view_save_locked_description)
                    addButton(Button(R.string.ok))
                    setDismissOnButtonClick(true)
                }
                    .build()
                    .show(childFragmentManager)
            }
        }
    }

    /**
     * The button type only changes the enabled labels: push keeps hold-to-talk, and toggle picks
     * mute or unmute from the current checked state. Disabling works the same for both types: it
     * resets the stored state, unchecks the button, removes it from accessibility and shows the
     * tap-catching view.
     */
    private fun setMicrophoneButtonEnabled(isEnabled: Boolean) {
        when (binding.liveViewMicrophone.buttonType) {
            ToggleButton.ButtonType.PUSH -> {
                if (isEnabled) {
                    enableMicrophone()
                    binding.liveViewMicrophone.setLabelText(
                        this.context?.getString(R.string.lv_hold_to_talk)
                    )
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        resources.getString(R.string.lv_hold_to_talk)
                    )
                    binding.liveViewMicrophone.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    binding.disabledMicrophoneTapView.visibility = View.GONE
                } else {
                    // The view model state is reset before the button is unchecked, so the stored
                    // state and the visible state agree once the microphone is disabled.
                    liveViewViewModel.setMicrophoneButtonState(false)
                    binding.liveViewMicrophone.setCheckedState(false)
                    disableMicrophone()
                    binding.liveViewMicrophone.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    binding.disabledMicrophoneTapView.visibility = View.VISIBLE
                }
            }

            ToggleButton.ButtonType.TOGGLE -> {
                if (isEnabled) {
                    enableMicrophone()
                    binding.liveViewMicrophone.setLabelText(
                        resources.getString(if (binding.liveViewMicrophone.isChecked) R.string.mute_toggle else R.string.unmute_toggle)
                    )
                    binding.liveViewMicrophone.setAccessibilityClickAction(
                        resources.getString(if (binding.liveViewMicrophone.isChecked) R.string.mute else R.string.unmute)
                    )
                    binding.liveViewMicrophone.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    binding.disabledMicrophoneTapView.visibility = View.GONE
                } else {
                    liveViewViewModel.setMicrophoneButtonState(false)
                    binding.liveViewMicrophone.setCheckedState(false)
                    disableMicrophone()
                    binding.liveViewMicrophone.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    binding.disabledMicrophoneTapView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A null rotation counts as non-landscape; onViewCreated uses that to start visible.
     */
    private fun changeVisibilityForOrientation(rotation: Rotation? = null) {
        // Hide the control buttons when the device is in landscape
        if (rotation != null && rotation.isLandscape()) {
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
            setMicrophoneButtonState()
            setSaveSessionButtonState()
        }
    }

    private fun showControlButtons() {
        showSaveSession()
        showMicrophone()
        showMoreButton()
    }

    private fun hideControlButtons() {
        hideSaveSession()
        hideMicrophone()
        hideMoreButton()
    }

    private fun hideMicrophone() {
        binding.liveViewMicrophone.visibility = View.GONE
    }

    private fun showMicrophone() {
        binding.liveViewMicrophone.visibility = View.VISIBLE
    }

    /**
     * Falls back to unchecked when the view model holds no value, including the null stored when
     * permission is missing.
     */
    private fun setMicrophoneButtonState() {
        binding.liveViewMicrophone.setCheckedState(liveViewViewModel.microphoneCheckedState.value ?: false)
    }

    /**
     * In the disabled look, the label reads mic_inactive when the speaker is enabled and
     * mic_disabled otherwise, both in the disabled color. The content description is the same mic
     * string in either case.
     */
    private fun disableMicrophone() {
        binding.liveViewMicrophone.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disconnect)
        binding.liveViewMicrophone.setButtonToggleIcons(iconChecked = R.drawable.mic_off, tintResIdChecked = R.color.blink_content_disabled)
        binding.liveViewMicrophone.isEnabled = false
        binding.liveViewMicrophone.setLabelText(
            this.context?.getString(
                if (liveViewViewModel.isSpeakerEnabled()) R.string.mic_inactive else R.string.mic_disabled
            ),
            R.color.blink_content_disabled
        )
        binding.liveViewMicrophone.contentDescription =
            resources.getString(R.string.mic)
    }

    /**
     * Only the background, icons and enabled flag change here; callers set labels and checked
     * state separately.
     */
    private fun enableMicrophone() {
        binding.liveViewMicrophone.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
        binding.liveViewMicrophone.setButtonToggleIcons(
            iconChecked = R.drawable.mic_off,
            iconUnChecked = R.drawable.mic_on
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
     * This does nothing in multi-client sessions, where the saveButtonState observer owns the
     * checked state.
     */
    private fun setSaveSessionButtonState() {
        if (liveViewViewModel.isMultiClientLiveViewSession().value != true) {
            binding.liveViewSaveDiscard.setCheckedState(liveViewViewModel.shouldSaveLiveView.value ?: false)
        }
    }

    // Applies the given Save/Discard button state and optionally shows a snackbar message for it.
    private fun setSaveSessionButtonState(
        saveButtonState: SaveDiscardButtonState,
        shouldSave: Boolean,
        isAutoUpdate: Boolean
    ) {
        // requireView throws when no view exists; the view is captured first because its parent
        // anchors the snackbar.
        val v = requireView()
        binding.liveViewSaveDiscard.setCheckedState(shouldSave)
        // Each branch styles the button and returns the snackbar text. SAVE_LOCKED and
        // SAVE_UNLOCKED report saved, DISCARD reports not saved, and any other state returns null,
        // which means no snackbar. For example, DISCARD with isAutoUpdate true unlocks the button,
        // labels it with the save text and shows lv_session_not_saved.
        val snackbarMessageResId: Int? = when (saveButtonState) {
            SaveDiscardButtonState.SAVE_LOCKED -> {
                // No accessibility action is set for the locked state, because
                // lockSaveDiscardButton removes the button from accessibility and gives that role
                // to the lock overlay.
                lockSaveDiscardButton()
                binding.liveViewSaveDiscard.setLabelText(
                    resources.getString(R.string.lv_saved),
                    R.color.blink_content_disabled
                )
                R.string.lv_session_saved
            }
            SaveDiscardButtonState.SAVE_UNLOCKED -> {
                unlockSaveDiscardButton()
                binding.liveViewSaveDiscard.setLabelText(resources.getString(R.string.lv_saved))
                binding.liveViewSaveDiscard.setAccessibilityClickAction(resources.getString(R.string.lv_not_save_session_desc))
                R.string.lv_session_saved
            }
            SaveDiscardButtonState.DISCARD -> {
                unlockSaveDiscardButton()
                binding.liveViewSaveDiscard.setLabelText(resources.getString(R.string.media_player_save_button))
                binding.liveViewSaveDiscard.setAccessibilityClickAction(resources.getString(R.string.lv_save_session_desc))
                R.string.lv_session_not_saved
            }
            else -> null
        }
        // A snackbar appears only when the update is flagged as automatic; other updates change
        // the button silently.
        if (isAutoUpdate) {
            snackbarMessageResId?.let { resId ->
                (v.parent as? View)?.let { Snackbar.make(it, resId).show() }
            }
        }
    }

    /**
     * The visible lock overlay takes taps and accessibility focus, while the save button is
     * disabled with a greyed checked icon and a surface-tinted unchecked icon.
     */
    private fun lockSaveDiscardButton() {
        binding.liveViewSaveLocked.visibility = View.VISIBLE
        binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disabled_checked)
        binding.liveViewSaveDiscard.setButtonToggleIcons(
            iconChecked = R.drawable.cloud_rvr,
            tintResIdChecked = R.color.blink_content_disabled,
            iconUnChecked = R.drawable.check,
            tintResIdUnChecked = R.color.blink_surface
        )
        binding.liveViewSaveDiscard.isEnabled = false
        binding.liveViewSaveDiscard.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        binding.liveViewSaveLocked.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * This reverses the lock, except that the overlay's accessibility importance is left as it
     * was; the overlay is GONE anyway.
     */
    private fun unlockSaveDiscardButton() {
        binding.liveViewSaveLocked.visibility = View.GONE
        binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
        binding.liveViewSaveDiscard.setButtonToggleIcons(
            iconChecked = R.drawable.cloud_rvr,
            iconUnChecked = R.drawable.check
        )
        binding.liveViewSaveDiscard.isEnabled = true
        binding.liveViewSaveDiscard.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    private fun hideMoreButton() {
        binding.liveViewMore.visibility = View.GONE
    }

    private fun showMoreButton() {
        binding.liveViewMore.visibility = View.VISIBLE
    }

}
