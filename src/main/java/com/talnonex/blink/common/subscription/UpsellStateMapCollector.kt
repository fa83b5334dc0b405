/*
 * Collector that turns each UpsellInfo into an UpsellState. DISABLED is emitted when the
 * SUBSCRIPTION_UPSELL flag is off or the value is null, and NONE when the value is not eligible.
 * Otherwise the source picks the state: two sources share one state, and every other source gets
 * BLINK.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.subscription.upsell.UpsellInfo
import com.talnonex.blink.common.subscription.upsell.UpsellSource
import com.talnonex.blink.common.subscription.upsell.UpsellState
import kotlinx.coroutines.flow.FlowCollector

class UpsellStateMapCollector<T>(
    private val downstream: FlowCollector<UpsellState>,
    private val repository: SubscriptionRepository,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val upsellInfo = value as UpsellInfo?

        val result = when {
            // The flag is checked on every emission, so a flag change takes effect with the next
            // upstream value.
            repository.featureResolver(Feature.SUBSCRIPTION_UPSELL) && upsellInfo != null -> {
                when {
                    !upsellInfo.eligible -> UpsellState.NONE
                    upsellInfo.source == UpsellSource.AMAZON || upsellInfo.source == UpsellSource.IN_APP -> UpsellState.AMAZON
                    else -> UpsellState.BLINK
                }
            }

            else -> UpsellState.DISABLED
        }
        downstream.emit(result)
    }
}
