/*
 * Narrows an untyped flow to Long? by sending each collection through LongValueCollector, which
 * casts every element.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class LongValueFlow(private val flow: Flow<Any?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(LongValueCollector(collector))
    }
}
