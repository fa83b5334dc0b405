/*
 * Forwards values of any type T to a collector of SerialNumberData.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.SerialNumberData
import kotlinx.coroutines.flow.FlowCollector

private class SerialNumberCollector<T>(
    private val collector: FlowCollector<SerialNumberData>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This cast is checked at runtime, so a value that is not SerialNumberData throws
        // ClassCastException here.
        collector.emit(value as SerialNumberData)
    }
}
