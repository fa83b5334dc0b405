/*
 * Presents a flow of nullable onboarding data as a flow of ChooseDeviceData. Collecting it
 * collects the wrapped flow through SerialNumberScreenCollector, which casts each value.
 */
package com.talnonex.blink.device.onboard.choose

import com.talnonex.blink.device.onboard.ChooseDeviceData
import com.talnonex.blink.device.onboard.DeviceOnboardingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SerialNumberScreenFlow(
    private val flow: Flow<DeviceOnboardingData?>
) : Flow<ChooseDeviceData> {
    override suspend fun collect(collector: FlowCollector<ChooseDeviceData>) {
        flow.collect(SerialNumberScreenCollector(collector))
    }
}
