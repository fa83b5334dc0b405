/*
 * Exposes a flow of DeviceOnboardingData as a flow of SerialNumberData by collecting the source
 * through ComposeContentOnboardingDataCollector, which casts each element.
 */
package com.talnonex.blink.device.onboard.system

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.SerialNumberData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeContentOnboardingDataFlow(private val flow: Flow<DeviceOnboardingData>) :
    Flow<SerialNumberData> {
    override suspend fun collect(collector: FlowCollector<SerialNumberData>) {
        // An element that is not SerialNumberData makes this collect call throw.
        flow.collect(ComposeContentOnboardingDataCollector(collector))
    }
}
