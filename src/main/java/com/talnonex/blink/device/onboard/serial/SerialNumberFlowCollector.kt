/*
 * Forwards each emitted value to the wrapped collector after casting it to SerialNumberData.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.SerialNumberData
import kotlinx.coroutines.flow.FlowCollector

class SerialNumberFlowCollector<T>(private val collector: FlowCollector<SerialNumberData>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here.
        collector.emit(value as SerialNumberData)
    }
}
