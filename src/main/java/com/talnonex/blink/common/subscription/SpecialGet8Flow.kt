/*
 * Wraps a flow of nullable strings so that each collection subscribes to the source and forwards
 * every value, nulls included, through SpecialGet8FlowCollector.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialGet8Flow(private val flow: Flow<String?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SpecialGet8FlowCollector(collector))
    }
}
