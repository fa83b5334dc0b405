/*
 * Turns each stored state name from upstream into true when EligibilityState.get maps it to
 * ELIGIBLE, otherwise false.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EligibilityFlow(private val upstream: Flow<String?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EligibilityCollector<Any>(collector))
    }
}
