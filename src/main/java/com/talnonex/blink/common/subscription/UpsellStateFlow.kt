/*
 * Flow that turns each upstream UpsellInfo, null included, into an UpsellState by wrapping the
 * collector in UpsellStateMapCollector, which gets the repository for its flag check.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.upsell.UpsellInfo
import com.talnonex.blink.common.subscription.upsell.UpsellState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpsellStateFlow(
    private val upstream: Flow<UpsellInfo?>,
    private val repository: SubscriptionRepository,
) : Flow<UpsellState> {
    override suspend fun collect(collector: FlowCollector<UpsellState>) {
        upstream.collect(UpsellStateMapCollector(collector, repository))
    }
}
