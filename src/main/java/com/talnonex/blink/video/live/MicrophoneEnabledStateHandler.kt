/*
 * Maps the view model's microphone state onto the hover panel's microphone button.
 */
package com.talnonex.blink.video.live

internal class MicrophoneEnabledStateHandler (
    private val panel: LiveViewV2LandscapeHoverPanel
) : (LiveViewV2ViewModel.MicrophoneEnabledState) -> Unit {
    override fun invoke(it: LiveViewV2ViewModel.MicrophoneEnabledState) {
        // Only ENABLED turns the button on; every other state disables it.
        panel.setMicrophoneButtonEnabled(it == LiveViewV2ViewModel.MicrophoneEnabledState.ENABLED)
    }
}
