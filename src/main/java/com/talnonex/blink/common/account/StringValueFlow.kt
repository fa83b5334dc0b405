package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value of a [String] flow through unchanged.
 *
 * @property flow the input flow
 */
class StringValueFlow(private val flow: Flow<String?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Emits exactly the upstream values in order, including nulls and repeated values.
        flow.collect(StringValueCollector(collector))
    }
}
