/*
 * Presents an untyped flow as Flow<Int?>: every collect wraps the collector in a new
 * CurrentSequenceIntCollector and collects source again.
 */
package com.talnonex.blink.common.log.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentSequenceIntFlow(
    private val source: Flow<Any?>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(CurrentSequenceIntCollector<Any?>(collector))
    }
}
