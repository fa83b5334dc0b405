/*
 * Maps each incoming UpsellInfo to exactly one UpsellState and forwards it downstream.
 * SUBSCRIPTION_UPSELL is read again on every value, so a flag change takes effect on the next
 * emission.
 */
package com.talnonex.blink.common.subscription.upsell

import com.talnonex.blink.common.flag.Feature

import kotlinx.coroutines.flow.FlowCollector

internal class UpsellStateCollector(
    private val collector: FlowCollector<UpsellState>,
    private val useCase: GetUpsellStateUseCase,
) : FlowCollector<UpsellInfo?> {
    override suspend fun emit(value: UpsellInfo?) {
        val enabled = useCase.featureResolver(Feature.SUBSCRIPTION_UPSELL)
        val state = if (enabled) {
            // The checks run in order, so the first match wins: an eligible info with source
            // AMAZON and mustUpgradeViaApple true yields AMAZON, not APPLE.
            when {
                value == null -> UpsellState.UPSELL_OFF
                !value.eligible -> UpsellState.NO_UPSELL
                value.source == UpsellSource.AMAZON -> UpsellState.AMAZON
                value.mustUpgradeViaApple -> UpsellState.APPLE
                else -> UpsellState.ANDROID
            }
        } else UpsellState.UPSELL_OFF
        collector.emit(state)
    }
}
