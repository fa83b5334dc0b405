/*
 * Casts each incoming value to Long? before forwarding it; a non-null value of another type throws
 * ClassCastException.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

public class LongValueCollector(private val collector: FlowCollector<Long?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as Long?)
    }
}
