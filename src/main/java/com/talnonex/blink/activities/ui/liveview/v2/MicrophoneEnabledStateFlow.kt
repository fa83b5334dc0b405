/*
 * Wraps a pair flow so that collecting it collects the upstream through a
 * MicrophoneEnabledStateCollector, which turns each pair into a MicrophoneEnabledState for the
 * downstream collector.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel.MicrophoneEnabledState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneEnabledStateFlow(
    private val upstream: Flow<Pair<Boolean, Boolean?>>,
    private val viewModel: LiveViewV2ViewModel,
) : Flow<MicrophoneEnabledState> {
    override suspend fun collect(collector: FlowCollector<MicrophoneEnabledState>) {
        upstream.collect(
            MicrophoneEnabledStateCollector(collector, viewModel)
        )
    }
}
