/*
 * Adapts a flow of any element type into an Int flow by passing the downstream collector, wrapped
 * in TimeoutSecondsCollector, to the source on each collection.
 */
package com.talnonex.blink.common.log.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeoutSecondsFlow(private val source: Flow<*>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        return source.collect(TimeoutSecondsCollector(collector))
    }

}
