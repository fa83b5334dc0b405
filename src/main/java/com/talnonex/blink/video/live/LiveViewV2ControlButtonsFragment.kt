/*
 * Drives the row of live view controls: a microphone button, a save/discard button and a More
 * button, plus a tap area over a disabled microphone and a locked-save indicator. Everything
 * starts hidden or disabled in onViewCreated. LiveData observers on the activity-scoped
 * LiveViewV2ViewModel then show, enable and label the buttons as display states, widget callbacks,
 * rotation and session type arrive. Button listeners write choices back to the view model,
 * navigate to dialogs or show snackbars. Single-client and multi-client sessions, chosen by
 * isMultiClientLiveViewSession, take different paths through the same buttons. Explanation dialogs
 * are ButterBar fragments with fixed ids, so a repeat tap doesn't stack copies.
 */
package com.talnonex.blink.video.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.LiveViewNavigationDirections
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.databinding.LiveViewV2ControlButtonsBinding
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.ToggleButton.ButtonType
import com.talnonex.blink.video.live.save.SaveDiscardButtonState
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState
import com.quarolor.android.safe.badge.RoundBadge
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.butterbar.ButterBarBuilder
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields through the generated base class. That class is handed the binding's
 * inflate function, and the binding property used throughout is not declared here but inherited.
 */
@AndroidEntryPoint
class LiveViewV2ControlButtonsFragment :
    Hilt_LiveViewV2ControlButtonsFragment<LiveViewV2ControlButtonsBinding>(
        LiveViewV2ControlButtonsBinding::inflate
    ) {
    @Inject lateinit var featureResolver: FeatureResolver

    /**
     * The view model is scoped to the activity, so its LiveData values outlive this fragment's
     * view. Each observer below gets the latest value as soon as it is registered.
     */
    internal val liveViewViewModel by activityViewModels<LiveViewV2ViewModel>()

    /**
     * First the controls are set to a hidden, disabled baseline, then the listeners are attached,
     * then the observers. Registering the observers last lets their immediate delivery of current
     * values override the baseline.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null rotation takes the portrait branch. The root view is made visible and the mic and
        // save checked states are synced from the view model.
        changeVisibilityForOrientation(null)
        // Besides the visuals, this writes false to the view model's microphone button state and
        // shows the disabled-mic tap area.
        disableMicButton()
        hideMicrophone()
        // The save button stays disabled until the saveDiscardDisplayState observer enables it for
        // a state that should show it.
        binding.liveViewSaveDiscard.isEnabled = false
        hideSaveSession()
        // The More button reuses the toggle widget as a push button. Its listener below acts only
        // when the checked state turns true, and the button stays disabled until
        // READY_FOR_DISPLAY.
        binding.liveViewMore.setButtonToggleIcons(R.drawable.more_ios)
        binding.liveViewMore.changeToPushButton()
        binding.liveViewMore.isEnabled = false
        hideMoreButton()

        // Changes are forwarded only when the host is LiveViewActivity. The label update below
        // runs in every case, even without an activity or permission.
        binding.liveViewMicrophone.setOnCheckedChangeListener { _, isChecked ->
            (activity as? LiveViewActivity)?.let {
                if (it.hasMicrophonePermission()) {
                    liveViewViewModel.setMicrophoneButtonState(isChecked)
                    // Only multi-client sessions turn the checked state into a request or release
                    // of the microphone. Single-client sessions just record the state.
                    if (liveViewViewModel.isMultiClientLiveViewSession.value == true) {
                        if (isChecked) {
                            liveViewViewModel.requestMicrophone()
                        } else {
                            liveViewViewModel.releaseMicrophone()
                        }
                    }
                } else {
                    // Without permission, null is stored rather than false;
                    // setMicrophoneButtonState later reads null as unchecked. The button is
                    // unchecked before the permission request, so it never shows as on without
                    // permission.
                    liveViewViewModel.setMicrophoneButtonState(null)
                    binding.liveViewMicrophone.setCheckedState(false)
                    it.requestMicrophonePermission()
                }
            }

            // A PUSH button only refreshes its accessibility action. A TOGGLE button describes the
            // next action: checked gives the label "tap to mute" and the description "mute",
            // unchecked gives "tap to unmute" and "unmute".
            when (binding.liveViewMicrophone.buttonType) {
                ButtonType.PUSH -> binding.liveViewMicrophone.setAccessibilityClickAction(
                    resources.getString(
                        R.string.hold_to_talk,
                    ),
                )

                ButtonType.TOGGLE -> {
                    binding.liveViewMicrophone.setLabelText(resources.getString(if (isChecked) R.string.tap_to_mute else R.string.tap_to_unmute))
                    binding.liveViewMicrophone.contentDescription = resources.getString(if (isChecked) R.string.mute else R.string.unmute)
                }
            }
        }

        // A click is handled separately from the checked-change listener below. In single-client
        // sessions it only reports the outcome; in multi-client sessions it is the path that
        // updates the view model or opens the error dialog.
        binding.liveViewSaveDiscard.setOnButtonClickListener {
            // In single-client sessions only the two saving states show feedback. The
            // saved/not-saved snackbar follows the checked state after the tap, and all other
            // states do nothing on click.
            if (liveViewViewModel.isMultiClientLiveViewSession.value != true) when (liveViewViewModel.saveDiscardDisplayState.value) {
                SaveDiscardDisplayState.SAVE_ALWAYS,
                SaveDiscardDisplayState.SAVE_AVAILABLE,
                    -> (view.parent as? View)?.let { container ->
                    Snackbar.make(
                        container,
                        if (binding.liveViewSaveDiscard.isChecked) {
                            R.string.lv_session_saved
                        } else {
                            R.string.lv_session_not_saved
                        },
                    ).show()
                }

                else -> {}
            } else when (val saveDiscardState = liveViewViewModel.saveDiscardDisplayState.value) {
                SaveDiscardDisplayState.SAVE_ALWAYS,
                SaveDiscardDisplayState.SAVE_AVAILABLE,
                    -> liveViewViewModel.shouldSaveLiveView(binding.liveViewSaveDiscard.isChecked)

                // None of these five states allows saving, so a tap in a multi-client session is
                // tracked and opens the save error dialog with that state.
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
                SaveDiscardDisplayState.EXTENDED_LV,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL,
                    -> {
                    liveViewViewModel.trackLiveViewSaveDisabled()
                    findNavController().navigate(
                        LiveViewNavigationDirections.navigateToLVSaveErrorDialog(
                            saveDiscardState,
                        ),
                    )
                }

                else -> {}
            }
        }
        // Reacts to every checked change and branches on the current display state. In
        // multi-client sessions the saving states do nothing here, because the click listener and
        // the saveButtonState observer handle them.
        binding.liveViewSaveDiscard.setOnCheckedChangeListener { _, isChecked ->
            when (val saveDiscardState = liveViewViewModel.saveDiscardDisplayState.value) {
                // In a single-client session the choice is stored and the label and accessibility
                // action are flipped. For example, checked gives the label "saved" and the action
                // "not save this session".
                SaveDiscardDisplayState.SAVE_ALWAYS,
                SaveDiscardDisplayState.SAVE_AVAILABLE,
                    -> {
                    if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                        liveViewViewModel.shouldSaveLiveView(isChecked)
                        binding.liveViewSaveDiscard.setLabelText(
                            resources.getString(
                                if (isChecked) {
                                    R.string.saved
                                } else {
                                    R.string.save
                                },
                            ),
                        )
                        binding.liveViewSaveDiscard.setAccessibilityClickAction(
                            resources.getString(
                                if (isChecked) {
                                    R.string.not_save_this_session
                                } else {
                                    R.string.save_this_session
                                },
                            ),
                        )
                    }
                }

                // These states can't save, so a single-client session forces the stored choice to
                // false and the label to "save". The error dialog opens only when the change was
                // to checked.
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
                SaveDiscardDisplayState.EXTENDED_LV,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL,
                    -> {
                    if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                        liveViewViewModel.shouldSaveLiveView(false)
                        binding.liveViewSaveDiscard.setLabelText(resources.getString(R.string.save))

                        if (isChecked) {
                            liveViewViewModel.trackLiveViewSaveDisabled()
                            findNavController().navigate(
                                LiveViewNavigationDirections.navigateToLVSaveErrorDialog(
                                    saveDiscardState,
                                ),
                            )
                        }
                    }
                    // This runs for both session types, so in a non-saving state the button never
                    // stays checked.
                    binding.liveViewSaveDiscard.setCheckedState(false)
                }

                else -> {}
            }
        }

        // Tracks and navigates only on a change to checked. An unchecked change is ignored.
        binding.liveViewMore.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                liveViewViewModel.trackLiveViewMoreButtonTapped()
                findNavController().navigate(
                    LiveViewNavigationDirections.navigateToLiveViewMore(),
                )
            }
        }

        // The multi-client observers are registered inside this callback, so they are added only
        // once the flag has emitted true.
        liveViewViewModel.isMultiClientLiveViewSession.observe(viewLifecycleOwner) { isMcs2 ->
            if (isMcs2) {
                // Each value pairs a SaveDiscardButtonState with a flag for showing a snackbar.
                // The checked state comes from shouldSaveLiveView, which defaults to false.
                liveViewViewModel.saveButtonState.observe(viewLifecycleOwner) {
                    setSaveSessionButtonState(
                        state = it.first,
                        isChecked = liveViewViewModel.shouldSaveLiveView.value ?: false,
                        showMessage = it.second,
                    )
                }

                // Only ENABLED enables the button. Any other value goes through disableMicButton.
                liveViewViewModel.microphoneEnabledState.observe(viewLifecycleOwner) {
                    setMicrophoneButtonEnabled(it == LiveViewV2ViewModel.MicrophoneEnabledState.ENABLED)
                }
            }
        }

        // Each visible branch checks context first, because resources and drawables are needed. A
        // null context skips the branch, including showControlButtons.
        liveViewViewModel.saveDiscardDisplayState.observe(viewLifecycleOwner) {
            when (it) {
                SaveDiscardDisplayState.SAVE_ALWAYS,
                SaveDiscardDisplayState.SAVE_AVAILABLE,
                    -> if (context != null) {
                    // Multi-client sessions skip this setup. Their save button is styled by
                    // setSaveSessionButtonState through the saveButtonState observer.
                    if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                        binding.liveViewSaveDiscard.isEnabled = true
                        binding.liveViewSaveDiscard.setButtonToggleIcons(
                            R.drawable.cloud_rvr,
                            onDrawable = R.drawable.check,
                        )
                        // SAVE_ALWAYS starts checked. SAVE_AVAILABLE keeps its current checked
                        // state.
                        if (it == SaveDiscardDisplayState.SAVE_ALWAYS) {
                            binding.liveViewSaveDiscard.setCheckedState(true)
                        }
                    }
                    showControlButtons()
                }

                // The button is enabled even though saving isn't allowed, so a tap reaches the
                // listeners that open the save error dialog. The icon marks that a plan is needed.
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK,
                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL,
                    -> if (context != null) {
                    binding.liveViewSaveDiscard.isEnabled = true
                    binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_unchecked)
                    binding.liveViewSaveDiscard.setButtonToggleIcons(
                        R.drawable.blink_subscription_basic_plan,
                    )
                    // Only multi-client sessions are unchecked here. Single-client sessions are
                    // unchecked by the checked-change listener instead.
                    if (liveViewViewModel.isMultiClientLiveViewSession.value == true) {
                        binding.liveViewSaveDiscard.setCheckedState(false)
                    }
                    showControlButtons()
                }

                // Handled like the subscription states but with a warning icon.
                SaveDiscardDisplayState.EXTENDED_LV -> if (context != null) {
                    binding.liveViewSaveDiscard.isEnabled = true
                    binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_unchecked)
                    binding.liveViewSaveDiscard.setButtonToggleIcons(
                        R.drawable.warning,
                    )
                    if (liveViewViewModel.isMultiClientLiveViewSession.value == true) {
                        binding.liveViewSaveDiscard.setCheckedState(false)
                    }
                    showControlButtons()
                }

                // DONT_SHOW hides all three buttons. Null and any other state leave the row as it
                // is.
                SaveDiscardDisplayState.DONT_SHOW -> hideControlButtons()
                else -> {}
            }
        }

        liveViewViewModel.liveViewCallback.observe(viewLifecycleOwner) {
            when (it) {
                // Display toggle to talk.
                LiveViewWidgetCallback.SUPPORT_TWO_WAY -> with(binding.liveViewMicrophone) {
                    // The toggle button describes the action a tap performs, which is unmuting at
                    // this point.
                    changeToToggleButton()
                    setLabelText(this@LiveViewV2ControlButtonsFragment.context?.getString(R.string.tap_to_unmute))
                    setAccessibilityClickAction(
                        this@LiveViewV2ControlButtonsFragment.resources.getString(R.string.unmute),
                    )
                }

                // Display push to talk.
                LiveViewWidgetCallback.SUPPORT_TWO_WAY_NO_AEC -> with(binding.liveViewMicrophone) {
                    // In push mode the label and the accessibility action both read "hold to
                    // talk".
                    changeToPushButton()
                    setLabelText(this@LiveViewV2ControlButtonsFragment.context?.getString(R.string.hold_to_talk))
                    setAccessibilityClickAction(this@LiveViewV2ControlButtonsFragment.resources.getString(R.string.hold_to_talk))
                }

                // Runs in lifecycleScope because isMcs2 must be awaited. If it is true, the mic
                // stays disabled whatever the session type. A single-client session restores its
                // checked state and then enables. Otherwise the mic follows
                // liveviewAudioAvailable, and a null value counts as available.
                LiveViewWidgetCallback.MICROPHONE_READY -> {
                    lifecycleScope.launch {
                        if (liveViewViewModel.isMcs2.await()) {
                            setMicrophoneButtonEnabled(false)
                        } else if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                            setMicrophoneButtonState()
                            setMicrophoneButtonEnabled(true)
                        } else {
                            setMicrophoneButtonEnabled(liveViewViewModel.liveviewAudioAvailable.value ?: true)
                        }
                    }
                }

                // The More button was disabled since onViewCreated. The save checked state is
                // resynced here, which single-client sessions only apply.
                LiveViewWidgetCallback.READY_FOR_DISPLAY -> {
                    binding.liveViewMore.isEnabled = true
                    setSaveSessionButtonState()
                }

                else -> {}
            }
        }

        // Only STOPPED is acted on. This changes the mic visuals only, not the view model's
        // microphone state or the tap area, and hides all three buttons.
        liveViewViewModel.liveViewState.observe(viewLifecycleOwner) {
            if (it == LiveViewState.STOPPED) {
                disableMicrophone()
                hideControlButtons()
            }
        }

        // A landscape rotation hides the whole fragment view. Any other rotation shows it and
        // resyncs the mic and save states.
        liveViewViewModel.currentRotation.observe(viewLifecycleOwner) {
            changeVisibilityForOrientation(it)
        }

        // A true value puts a small round badge on More. False removes it.
        liveViewViewModel.showNewFeatureIndicator().observe(viewLifecycleOwner) {
            if (it) {
                binding.liveViewMore.setBadge(RoundBadge(binding.liveViewMore.context).apply {
                    size = RoundBadge.Size.SMALL
                })
            } else {
                binding.liveViewMore.clearBadge()
            }
        }

        liveViewViewModel.checkELVBadgeStatus()

        // The session type is read once when the view is created. Only sessions not yet known to
        // be multi-client get this observer, and a later change neither adds nor removes it.
        if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
            liveViewViewModel.microphoneEnabled.observe(viewLifecycleOwner) {
                setMicrophoneButtonEnabled(it!!)
            }
        }

        // The tap area is visible only while the mic is disabled. disableMicButton shows it and
        // setMicrophoneButtonEnabled(true) hides it.
        binding.disabledMicrophoneTapView.setOnClickListener {
            // Don't allow creation of multiple mic inactive dialogs.
            if (ButterBarFragment.isVisible(childFragmentManager, MIC_INACTIVE_DIALOG_ID)) return@setOnClickListener

            lifecycleScope.launch {
                // The dialog is chosen in order. isMcs2 gives "not available". A single-client
                // session gives "inactive during siren". A multi-client session with the speaker
                // enabled gives "inactive", described by the siren state. Anything else gives "not
                // available" with a prompt to enable audio.
                if (liveViewViewModel.isMcs2.await()) {
                    ButterBarFragment.newBuilder()
                        .dialogId(MIC_INACTIVE_DIALOG_ID)
                        .icon(R.drawable.mic_off, R.color.blink_primary_base)
                        .title(R.string.microphone_is_not_available)
                        .description(R.string.lv_mic_disabled_xr_plus)
                        .addButton(Button(R.string.ok))
                        .setDismissOnButtonClick(true)
                        .build().show(childFragmentManager)
                } else if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
                    ButterBarFragment.newBuilder()
                        .dialogId(MIC_INACTIVE_DIALOG_ID)
                        .icon(R.drawable.mic_off, R.color.blink_primary_base)
                        .title(R.string.mic_inactive)
                        .description(R.string.mic_inactive_during_siren)
                        .addButton(Button(R.string.ok))
                        .setDismissOnButtonClick(true)
                        .build().show(childFragmentManager)
                } else if (liveViewViewModel.isSpeakerEnabled()) {
                    ButterBarFragment.newBuilder()
                        .dialogId(MIC_INACTIVE_DIALOG_ID)
                        .icon(R.drawable.mic_off, R.color.blink_primary_base)
                        .title(R.string.mic_inactive)
                        .description(
                            if (liveViewViewModel.sirenOn.value == true) {
                                R.string.mic_inactive_during_siren
                            } else {
                                R.string.mic_inactive_description
                            },
                        )
                        .addButton(Button(R.string.ok))
                        .setDismissOnButtonClick(true)
                        .build().show(childFragmentManager)
                } else {
                    ButterBarFragment.newBuilder()
                        .dialogId(MIC_INACTIVE_DIALOG_ID)
                        .icon(R.drawable.mic_off, R.color.blink_primary_base)
                        .title(R.string.microphone_is_not_available)
                        .description(R.string.enable_audio_description)
                        .addButton(Button(R.string.ok))
                        .setDismissOnButtonClick(true)
                        .build().show(childFragmentManager)
                }
            }
        }

        // The locked indicator is visible only after lockSaveDiscardButton. Tapping it explains
        // that the clip is already saved.
        binding.liveViewSaveLocked.setOnClickListener {
            // Don't allow creation of multiple clip saved locked dialogs.
            if (ButterBarFragment.isVisible(childFragmentManager, SAVE_CLIP_LOCKED_DIALOG_ID)) return@setOnClickListener

            ButterBarFragment.newBuilder()
                .dialogId(SAVE_CLIP_LOCKED_DIALOG_ID)
                .icon(R.drawable.info_outline, R.color.blink_primary_base)
                .title(R.string.video_clip_saved)
                .description(R.string.live_view_save_locked_description)
                .addButton(Button(R.string.ok))
                .setDismissOnButtonClick(true)
                .build().show(childFragmentManager)
        }

        // Both branches use the same dialog id. Unlike the tap handlers, this path doesn't check
        // whether that dialog is already showing.
        liveViewViewModel.extendedLiveViewError.observe(viewLifecycleOwner) {
            when (it) {
                LiveViewV2ViewModel.ExtendedLiveViewError.EXTENDED_LIVEVIEW_ERROR_CLIP_SAVED -> {
                    ButterBarFragment.newBuilder()
                        .dialogId(ELV_ERROR_DIALOG_ID)
                        .icon(R.drawable.info_outline, R.color.blink_constant_primary_base)
                        .title(R.string.extended_live_view_unavailable)
                        .description(R.string.live_view_save_locked_description)
                        .addButton(Button(R.string.ok))
                        .setDismissOnButtonClick(true)
                        .build().show(childFragmentManager)
                }

                else -> {
                    // START_ERROR gives the "failed to turn on" title. Any other value that isn't
                    // CLIP_SAVED gives "failed to turn off".
                    ButterBarFragment.newBuilder()
                        .dialogId(ELV_ERROR_DIALOG_ID)
                        .icon(R.drawable.warning, R.color.blink_constant_negative_base)
                        .title(
                            if (it == LiveViewV2ViewModel.ExtendedLiveViewError.EXTENDED_LIVEVIEW_START_ERROR) {
                                R.string.lv_extended_failed_turn_on
                            } else {
                                R.string.lv_extended_failed_turn_off
                            },
                        )
                        .description(R.string.lv_extended_error_message)
                        .addButton(Button(R.string.ok))
                        .setDismissOnButtonClick(true)
                        .build().show(childFragmentManager)
                }
            }
        }

        // The snackbar shows only while the navigation destination is the live view fragment, so
        // dialogs and other screens don't get it. Because the current value arrives on
        // registration, an existing siren state can produce a snackbar right after the view is
        // created.
        liveViewViewModel.sirenOn.observe(viewLifecycleOwner) {
            (requireView().parent as? View)?.let { container ->
                if (findNavController().currentDestination?.id == R.id.liveViewV2Fragment)
                    Snackbar.make(
                        container,
                        if (it) R.string.turn_on_siren_success else R.string.siren_is_off_period,
                    ).setIcon(
                        if (it) R.drawable.siren_off else R.drawable.siren_disabled,
                    ).show()
            }
        }
    }

    /**
     * Enabling restores the enabled visuals first, then sets the label for the button type. A PUSH
     * button gets "hold to talk"; a TOGGLE button follows isChecked as in the checked-change
     * listener. The mic is then exposed to accessibility and the tap area is hidden. Disabling
     * goes through disableMicButton.
     */
    internal fun setMicrophoneButtonEnabled(enabled: Boolean) {
        when (enabled) {
            true -> {
                enableMicrophone()
                when (binding.liveViewMicrophone.buttonType) {
                    ButtonType.PUSH -> {
                        binding.liveViewMicrophone.setLabelText(context?.getString(R.string.hold_to_talk))
                        binding.liveViewMicrophone.setAccessibilityClickAction(
                            resources.getString(R.string.hold_to_talk),
                        )
                    }

                    ButtonType.TOGGLE -> {
                        binding.liveViewMicrophone.setLabelText(resources.getString(if (binding.liveViewMicrophone.isChecked) R.string.tap_to_mute else R.string.tap_to_unmute))
                        binding.liveViewMicrophone.contentDescription = resources.getString(if (binding.liveViewMicrophone.isChecked) R.string.mute else R.string.unmute)
                    }
                }
                binding.liveViewMicrophone.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.disabledMicrophoneTapView.visibility = View.GONE
            }

            false -> disableMicButton()
        }
    }

    /**
     * The order of calls here matters. The view model's state is set to false and the button
     * unchecked before the disabled visuals are applied. The mic is hidden from accessibility and
     * the tap area is shown, so taps on the disabled mic open an explanation dialog.
     */
    private fun disableMicButton() {
        liveViewViewModel.setMicrophoneButtonState(false)
        binding.liveViewMicrophone.setCheckedState(false)
        disableMicrophone()
        binding.liveViewMicrophone.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.disabledMicrophoneTapView.visibility = View.VISIBLE
    }

    /**
     * A null rotation or any rotation that isn't landscape counts as portrait. Only the fragment's
     * root view is toggled; the child buttons keep their own visibility.
     */
    private fun changeVisibilityForOrientation(currentRotation: Rotation?) {
        if (currentRotation == null || !currentRotation.isLandscape) {
            view?.visibility = View.VISIBLE
            setMicrophoneButtonState()
            setSaveSessionButtonState()
        } else {
            view?.visibility = View.GONE
        }
    }

    /**
     * Used by every saveDiscardDisplayState branch that shows controls, so the save, mic and More
     * buttons always appear together.
     */
    private fun showControlButtons() {
        showSaveSession()
        showMicrophone()
        showMoreButton()
    }

    /**
     * Called for DONT_SHOW and for a stopped live view.
     */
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
     * A null microphoneCheckedState, including the null stored when permission is missing, shows
     * as unchecked.
     */
    internal fun setMicrophoneButtonState() {
        binding.liveViewMicrophone.setCheckedState(
            liveViewViewModel.microphoneCheckedState.value
                ?: false
        )
    }

    /**
     * This changes visuals only and leaves the view model and the tap area alone. The label reads
     * "mic inactive" when the speaker is enabled and "mic disabled" otherwise, both in the
     * disabled color.
     */
    private fun disableMicrophone() {
        binding.liveViewMicrophone.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disconnect)
        binding.liveViewMicrophone.setButtonToggleIcons(
            R.drawable.mic_off,
            R.color.blink_content_disabled,
        )
        binding.liveViewMicrophone.isEnabled = false
        binding.liveViewMicrophone.setLabelText(
            context?.getString(
                if (liveViewViewModel.isSpeakerEnabled()) {
                    R.string.mic_inactive
                } else {
                    R.string.mic_disabled
                },
            ),
            R.color.blink_content_disabled,
        )
        binding.liveViewMicrophone.contentDescription =
            resources.getString(R.string.mic)
    }

    /**
     * Sets no label or description; setMicrophoneButtonEnabled sets them right after calling this.
     */
    private fun enableMicrophone() {
        binding.liveViewMicrophone.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
        binding.liveViewMicrophone.setButtonToggleIcons(
            R.drawable.mic_off,
            onDrawable = R.drawable.mic_on,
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
     * Applies only to single-client sessions. Multi-client sessions set the checked state through
     * the overload below.
     */
    private fun setSaveSessionButtonState() {
        if (liveViewViewModel.isMultiClientLiveViewSession.value != true) {
            binding.liveViewSaveDiscard.setCheckedState(
                liveViewViewModel.shouldSaveLiveView.value
                    ?: false
            )
        }
    }

    /**
     * The checked state is applied first, then styling for the state. A null messageId, as in the
     * else branch, means no snackbar. For example, SAVE_UNLOCKED with showMessage true in portrait
     * sets the label "saved" and the action "not save this session", and shows "session saved".
     */
    private fun setSaveSessionButtonState(
        state: SaveDiscardButtonState,
        isChecked: Boolean,
        showMessage: Boolean,
    ) {
        binding.liveViewSaveDiscard.setCheckedState(isChecked)

        var messageId: Int? = null

        when (state) {
            SaveDiscardButtonState.SAVE_LOCKED -> {
                messageId = R.string.lv_session_saved
                lockSaveDiscardButton()
                binding.liveViewSaveDiscard.setLabelText(
                    resources.getString(R.string.saved),
                    R.color.blink_content_disabled,
                )
            }

            SaveDiscardButtonState.SAVE_UNLOCKED -> {
                messageId = R.string.lv_session_saved
                unlockSaveDiscardButton()
                binding.liveViewSaveDiscard.setLabelText(
                    resources.getString(R.string.saved),
                )
                binding.liveViewSaveDiscard.setAccessibilityClickAction(
                    resources.getString(R.string.not_save_this_session),
                )
            }

            SaveDiscardButtonState.DISCARD -> {
                messageId = R.string.lv_session_not_saved
                unlockSaveDiscardButton()
                binding.liveViewSaveDiscard.setLabelText(
                    resources.getString(R.string.save),
                )
                binding.liveViewSaveDiscard.setAccessibilityClickAction(
                    resources.getString(R.string.save_this_session),
                )
            }

            else -> {}
        }

        // The snackbar is anchored to this fragment's root view. It shows only while that view is
        // visible, so no message appears in landscape.
        if (showMessage) {
            view?.let { container ->
                if (container.visibility == View.VISIBLE && messageId != null) {
                    Snackbar.make(container, getString(messageId), 0).show()
                }
            }
        }
    }

    /**
     * Shows the locked indicator, greys out the save button and disables it. Accessibility focus
     * moves from the save button to the indicator, whose tap handler explains the lock.
     */
    private fun lockSaveDiscardButton() {
        binding.liveViewSaveLocked.visibility = View.VISIBLE
        binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_toggle_button_state_disabled_checked)
        binding.liveViewSaveDiscard.setButtonToggleIcons(
            R.drawable.cloud_rvr,
            R.color.blink_content_disabled,
            R.drawable.check,
            R.color.blink_surface,
        )
        binding.liveViewSaveDiscard.isEnabled = false
        binding.liveViewSaveDiscard.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.liveViewSaveLocked.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Reverses lockSaveDiscardButton and restores the normal background and icons. The indicator's
     * accessibility setting is left alone because the indicator is gone.
     */
    private fun unlockSaveDiscardButton() {
        binding.liveViewSaveLocked.visibility = View.GONE
        binding.liveViewSaveDiscard.setButtonBackground(R.drawable.live_view_v2_controls_circle_background)
        binding.liveViewSaveDiscard.setButtonToggleIcons(
            R.drawable.cloud_rvr,
            onDrawable = R.drawable.check,
        )
        binding.liveViewSaveDiscard.isEnabled = true
        binding.liveViewSaveDiscard.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun hideMoreButton() {
        binding.liveViewMore.visibility = View.GONE
    }

    private fun showMoreButton() {
        binding.liveViewMore.visibility = View.VISIBLE
    }

    /**
     * The dialog ids let ButterBarFragment.isVisible tell the dialogs apart, so each tap handler
     * can refuse to stack a second copy of its own dialog.
     */
    companion object {
        private const val MIC_INACTIVE_DIALOG_ID = 1
        private const val SAVE_CLIP_LOCKED_DIALOG_ID = 2
        private const val ELV_ERROR_DIALOG_ID = 3
    }
}
