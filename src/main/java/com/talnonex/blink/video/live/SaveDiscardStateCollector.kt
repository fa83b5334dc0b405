/*
 * Maps each upsell state one-to-one onto a save/discard display state and forwards it to the
 * downstream collector.
 */
package com.talnonex.blink.video.live

import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upsell state to the save/discard display state.
 */
internal class SaveDiscardStateCollector(
    private val downstream: FlowCollector<SaveDiscardDisplayState>,
) : FlowCollector<UpsellState> {
    override suspend fun emit(value: UpsellState) {
        downstream.emit(
            when (value) {
                UpsellState.DISABLED -> SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED
                UpsellState.NONE -> SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL
                UpsellState.AMAZON -> SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON
                UpsellState.BLINK -> SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK
            }
        )
    }
}
