package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.SerialNumberData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Views a DeviceOnboardingData flow as SerialNumberData by casting each value as it is collected.
 */
private class SerialNumberFlow(
    private val flow: Flow<DeviceOnboardingData>,
) : Flow<SerialNumberData> {

    override suspend fun collect(collector: FlowCollector<SerialNumberData>) {
        flow.collect(SerialNumberCollector(collector))
    }
}
