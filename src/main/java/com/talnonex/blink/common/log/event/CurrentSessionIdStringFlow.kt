/*
 * Presents an untyped flow as Flow<String?>: every collect wraps the collector in a new
 * CurrentSessionIdStringCollector and collects source again.
 */
package com.talnonex.blink.common.log.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentSessionIdStringFlow(
    private val source: Flow<Any?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(CurrentSessionIdStringCollector<Any?>(collector))
    }
}
