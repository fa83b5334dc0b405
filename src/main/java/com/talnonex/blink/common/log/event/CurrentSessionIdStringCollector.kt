/*
 * Narrows each upstream value to String? and forwards it; null passes, and other types throw
 * ClassCastException.
 */
package com.talnonex.blink.common.log.event

import kotlinx.coroutines.flow.FlowCollector

class CurrentSessionIdStringCollector<T>(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val propertyValue = value as String?
        downstream.emit(propertyValue)
    }
}
