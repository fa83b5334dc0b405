/*
 * Narrows each upstream value to Int? and forwards it; null passes, and other types throw
 * ClassCastException.
 */
package com.talnonex.blink.common.log.event

import kotlinx.coroutines.flow.FlowCollector

class CurrentSequenceIntCollector<T>(
    private val downstream: FlowCollector<Int?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val propertyValue = value as Int?
        downstream.emit(propertyValue)
    }
}
