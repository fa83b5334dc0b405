/*
 * Casts each upstream value to Long? before forwarding it; other types throw ClassCastException.
 */
package com.talnonex.blink.utils

import kotlinx.coroutines.flow.FlowCollector

class LongValueCollector(val collector: FlowCollector<Long?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value as Long?)
}
