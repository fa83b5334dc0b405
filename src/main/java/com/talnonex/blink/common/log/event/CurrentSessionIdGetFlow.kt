package com.talnonex.blink.common.log.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Special-case transformation for PreferencesKey `.get` (the data store getter `.get` method) */
class CurrentSessionIdGetFlow(
    private val source: Flow<Any?>,
    private val key: String,
) : Flow<Any?> {
    /**
     * Each collect wraps the given collector anew and collects source again, so separate
     * collections share no state.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(CurrentSessionIdGetCollector<Any?>(collector, key))
    }
}
