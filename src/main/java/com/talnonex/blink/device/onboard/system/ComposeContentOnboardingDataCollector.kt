/*
 * Wraps a SerialNumberData collector so it accepts any type, casting each value before forwarding
 * it; a value of another type throws ClassCastException.
 */
package com.talnonex.blink.device.onboard.system

import com.talnonex.blink.device.onboard.SerialNumberData
import kotlinx.coroutines.flow.FlowCollector

class ComposeContentOnboardingDataCollector<T>(private val collector: FlowCollector<SerialNumberData>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value as SerialNumberData)
    }
}
