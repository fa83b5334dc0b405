/*
 * Adapts the UpsellInfo flow into an UpsellState flow: each collection collects upstream once and
 * passes every value through UpsellStateCollector.
 */
package com.talnonex.blink.common.subscription.upsell

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellStateFlow(
    private val upstream: Flow<UpsellInfo?>,
    private val useCase: GetUpsellStateUseCase,
) : Flow<UpsellState> {
    override suspend fun collect(collector: FlowCollector<UpsellState>) {
        upstream.collect(UpsellStateCollector(collector, useCase))
    }
}
