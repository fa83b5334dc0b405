/*
 * Presents a flow of general onboarding data as serial-number data. Every value from the source
 * passes through SerialNumberFlowCollector, which casts it before handing it on.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.SerialNumberData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SerialNumberFlow(
    private val source: Flow<DeviceOnboardingData>
) : Flow<SerialNumberData> {

    override suspend fun collect(
        collector: FlowCollector<SerialNumberData>
    ) {
        val serialNumberFlowCollector = SerialNumberFlowCollector<DeviceOnboardingData>(collector)
        source.collect(serialNumberFlowCollector)
    }

}
