/*
 * Turns a flow of (siren active, audio available) pairs into microphone states by wrapping the
 * collector in MicrophoneStateCollector, which checks the view model's speaker setting on each
 * pair.
 */
package com.talnonex.blink.video.live

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneStateFlow(private val flow: Flow<Pair<Boolean, Boolean?>>,
                          private val viewModel: LiveViewV2ViewModel): Flow<LiveViewV2ViewModel.MicrophoneEnabledState> {

    override suspend fun collect(collector: FlowCollector<LiveViewV2ViewModel.MicrophoneEnabledState>) {
        flow.collect(MicrophoneStateCollector(collector, viewModel))
    }
}
