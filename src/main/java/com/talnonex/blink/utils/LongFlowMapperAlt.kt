/*
 * Adapts an untyped flow to Long?, collecting upstream through a new LongValueCollectorAlt on
 * every collect call.
 */
package com.talnonex.blink.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongFlowMapperAlt(private val flow: Flow<Any?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) =
        flow.collect(LongValueCollectorAlt(collector))
}
