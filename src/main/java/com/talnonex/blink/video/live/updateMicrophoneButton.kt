/*
 * Sets the microphone button state by testing conditions in the same order as the availability
 * check, then always refreshes the save session button.
 */
package com.talnonex.blink.video.live

private suspend fun LiveViewV2LandscapeHoverPanelFragment.updateMicrophoneButton() {
    when {
        liveViewViewModel.isMcs2().await() -> {
            setMicrophoneButtonEnabled(false)
        }

        liveViewViewModel.isMultiClientLiveViewSession().value != true -> {
            setMicrophoneButtonState()
            enableMicrophone()
        }
        else -> {
            // If audio availability is unknown, the button stays enabled.
            setMicrophoneButtonEnabled(
                liveViewViewModel.liveviewAudioAvailable.value ?: true
            )
        }
    }
    setSaveSessionButtonState()
}
