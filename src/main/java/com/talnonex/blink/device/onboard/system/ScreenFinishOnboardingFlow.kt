/*
 * Exposes a flow of DeviceOnboardingData as a flow of SelectSystemData by collecting the source
 * through ScreenFinishOnboardingCollector.
 */
package com.talnonex.blink.device.onboard.system

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.SelectSystemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenFinishOnboardingFlow(private val flow: Flow<DeviceOnboardingData>) :
    Flow<SelectSystemData> {
    override suspend fun collect(collector: FlowCollector<SelectSystemData>) {
        // An element that is not SelectSystemData makes this collect call throw.
        flow.collect(ScreenFinishOnboardingCollector(collector))
    }
}
