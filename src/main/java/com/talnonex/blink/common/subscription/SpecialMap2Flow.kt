/*
 * Converts each string from the source flow into a HomeScreenTrialPopupType through
 * SpecialMap2FlowCollector, in the order received, for every collection of this flow.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.trial.HomeScreenTrialPopupType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap2Flow(private val flow: Flow<String>) : Flow<HomeScreenTrialPopupType> {
    override suspend fun collect(collector: FlowCollector<HomeScreenTrialPopupType>) {
        flow.collect(SpecialMap2FlowCollector(collector))
    }
}
