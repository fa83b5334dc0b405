package com.talnonex.blink.activities.ui.liveview.v2

/**
 * Observer for the microphone enabled state.
 *
 * It will determine state of the microphone button of the Live view hover panel.
 */
internal class MicrophoneEnabledHandler(
    private val panel: LiveViewV2LandscapeHoverPanel,
) : (LiveViewV2ViewModel.MicrophoneEnabledState) -> Unit {

    override fun invoke(state: LiveViewV2ViewModel.MicrophoneEnabledState) {
        // Every state other than ENABLED turns the button off.
        this.panel.setMicrophoneButtonEnabled(state == LiveViewV2ViewModel.MicrophoneEnabledState.ENABLED)
    }
}
