/*
 * Maps each (siren armed, audio in use) pair to a microphone state and forwards that state to the
 * wrapped collector.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel.MicrophoneEnabledState
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneEnabledStateCollector(
    private val collector: FlowCollector<MicrophoneEnabledState>,
    private val viewModel: LiveViewV2ViewModel,
) : FlowCollector<Pair<Boolean, Boolean?>> {
    override suspend fun emit(value: Pair<Boolean, Boolean?>) {
        val (isSirenArmed, isAudioInUse) = value
        // The checks run in order, so a disabled speaker setting outranks an armed siren. For
        // example, (false, null) gives DISABLED_AUDIO_IN_USE, because only a true audio flag
        // enables the microphone.
        val result = when {
            !viewModel.speakerEnabled -> MicrophoneEnabledState.DISABLED_SETTINGS
            isSirenArmed -> MicrophoneEnabledState.DISABLED_SIREN
            isAudioInUse == true -> MicrophoneEnabledState.ENABLED
            else -> MicrophoneEnabledState.DISABLED_AUDIO_IN_USE
        }
        collector.emit(result)
    }
}
