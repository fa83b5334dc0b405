package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows an untyped upstream to String?, casting each element on emit.
 */
public class StringValueFlow(private val flow: Flow<Any?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(StringValueCollector(collector))
    }
}
