/*
 * Wraps a SelectSystemData collector so it accepts any type, casting each value before forwarding
 * it; a value of another type throws ClassCastException.
 */
package com.talnonex.blink.device.onboard.system

import com.talnonex.blink.device.onboard.SelectSystemData
import kotlinx.coroutines.flow.FlowCollector

class ScreenFinishOnboardingCollector<T>(private val collector: FlowCollector<SelectSystemData>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value as SelectSystemData)
    }
}
