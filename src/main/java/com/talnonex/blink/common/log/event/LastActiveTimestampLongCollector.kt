package com.talnonex.blink.common.log.event

/**
 * Collector that casts the raw Any? value to `Long?` and forwards it to a typed `FlowCollector<Long?>`.
 */
@Suppress("UNCHECKED_CAST")
class LastActiveTimestampLongCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Long?>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Null passes through; any non-Long value throws ClassCastException here and ends the
     * collection.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(value as Long?)
    }
}
