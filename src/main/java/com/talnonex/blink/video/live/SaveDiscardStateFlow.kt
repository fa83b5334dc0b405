/*
 * Cold flow wrapping the upstream upsell flow; nothing runs until it is collected.
 */
package com.talnonex.blink.video.live

import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow mapping the upsell state to the save/discard display state.
 */
internal class SaveDiscardStateFlow(
    private val upstream: Flow<UpsellState>,
) : Flow<SaveDiscardDisplayState> {
    override suspend fun collect(collector: FlowCollector<SaveDiscardDisplayState>) {
        // Each collection starts its own upstream collection through a new mapping collector.
        upstream.collect(SaveDiscardStateCollector(collector))
    }
}
