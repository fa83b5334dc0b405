package com.talnonex.blink.common.log.event

import kotlinx.coroutines.flow.Flow

/**
 * Converts a raw Any? flow (wrapping a Long?) to a flow of `Long?`.
 */
@Suppress("UNCHECKED_CAST")
class LastActiveTimestampLongFlow(private val flow: Flow<Any?>) : Flow<Long?> {
    /**
     * The cast happens per element, so a wrongly typed value fails only when it is emitted.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Long?>) {
        flow.collect(LastActiveTimestampLongCollector(collector))
    }
}
