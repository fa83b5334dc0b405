package com.talnonex.blink.common.log.event

/**
 * Collector that casts the raw Any? value to `Int?` and forwards it to a typed `FlowCollector<Int?>`.
 */
@Suppress("UNCHECKED_CAST")
class TimeoutSecondsIntCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Int?>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Null passes through; a non-Int value, even a Long, throws ClassCastException and ends
     * collection.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(value as Int?)
    }
}
