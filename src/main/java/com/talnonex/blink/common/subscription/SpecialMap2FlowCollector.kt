/*
 * Looks up each incoming string with HomeScreenTrialPopupType.get and emits the result, one output
 * per input. Only the mapped value reaches downstream, not the source string.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.trial.HomeScreenTrialPopupType

import kotlinx.coroutines.flow.FlowCollector

class SpecialMap2FlowCollector(
    private val collector: FlowCollector<HomeScreenTrialPopupType>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(HomeScreenTrialPopupType.get(value))
    }
}
