/*
 * Narrows each upstream value to Long?; a non-null value of any other type throws
 * ClassCastException.
 */
package com.talnonex.blink.device.onboard

import kotlinx.coroutines.flow.FlowCollector

internal class CommandIdLongCollector(private val collector: FlowCollector<Long?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as Long?)
    }
}
