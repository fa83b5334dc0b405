/*
 * Maps each (siren active, audio available) pair to a microphone state for the downstream
 * collector, checking the conditions in a fixed priority order.
 */
package com.talnonex.blink.video.live

import kotlinx.coroutines.flow.FlowCollector

class MicrophoneStateCollector(private val collector: FlowCollector<LiveViewV2ViewModel.MicrophoneEnabledState>,
                               private val viewModel: LiveViewV2ViewModel) : FlowCollector<Pair<Boolean, Boolean?>> {

    override suspend fun emit(value: Pair<Boolean, Boolean?>) =
            collector.emit(
                when {
                    // speakerEnabled is read at every emission, so a settings change only shows on
                    // the next pair. For example, (true, true) with the speaker on gives
                    // DISABLED_SIREN, and (false, null) gives DISABLED_AUDIO_IN_USE.
                    !viewModel.speakerEnabled -> LiveViewV2ViewModel.MicrophoneEnabledState.DISABLED_SETTINGS
                    value.first -> LiveViewV2ViewModel.MicrophoneEnabledState.DISABLED_SIREN
                    value.second == true -> LiveViewV2ViewModel.MicrophoneEnabledState.ENABLED
                    else -> LiveViewV2ViewModel.MicrophoneEnabledState.DISABLED_AUDIO_IN_USE
                }
            )
}
