package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.upsell.UpsellSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the upsell state for [source]: the eligibility and reason preferences combined, or
 * `null` when there is no source.
 */
suspend fun SubscriptionRepository.emitUpsellState(
    collector: FlowCollector<Any?>,
    source: UpsellSource?,
) {
    // combine waits until both preference flows have emitted once, then emits again whenever
    // either one changes.
    val upsellStateFlow = if (source != null) {
        subscriptionPreferences.get<String>("UPSELL_ELIGIBILITY")
            .upsellEligibilityMappedFlow()
            .combine(
                subscriptionPreferences.get<String>("UPSELL_REASON"),
                source.upsellStateTransform(),
            )
    } else {
        // With no source this emits a single null and completes, so the preferences are never
        // read.
        flowOf(null)
    }
    // Suspends until the chosen flow completes, passing on each value it emits.
    collector.emitAll(upsellStateFlow)
}
