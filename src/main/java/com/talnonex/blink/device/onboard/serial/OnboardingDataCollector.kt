/*
 * Lets a ChooseDeviceData collector receive values of any type T.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.ChooseDeviceData
import kotlinx.coroutines.flow.FlowCollector

class OnboardingDataCollector<T>(private val downstream: FlowCollector<ChooseDeviceData>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws when an emitted value is not a ChooseDeviceData, and that ends the
        // collection.
        downstream.emit(value as ChooseDeviceData)
    }
}
