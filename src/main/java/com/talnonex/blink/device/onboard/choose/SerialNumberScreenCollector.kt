/*
 * Lets a ChooseDeviceData collector receive general onboarding data by casting each value before
 * passing it on. A value of another type fails the cast.
 */
package com.talnonex.blink.device.onboard.choose

import com.talnonex.blink.device.onboard.ChooseDeviceData
import com.talnonex.blink.device.onboard.DeviceOnboardingData
import kotlinx.coroutines.flow.FlowCollector

class SerialNumberScreenCollector(
    private val collector: FlowCollector<ChooseDeviceData>
) : FlowCollector<DeviceOnboardingData?> {
    override suspend fun emit(value: DeviceOnboardingData?) {
        collector.emit(value as ChooseDeviceData)
    }
}
