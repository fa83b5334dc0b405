/*
 * Turns a flow of optional onboarding data into a flow of SelectSystemData. It collects the
 * wrapped flow through a collector that casts each value.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.SelectSystemData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectSystemDataFlow(private val flow: Flow<DeviceOnboardingData?>) : Flow<SelectSystemData> {
    override suspend fun collect(collector: FlowCollector<SelectSystemData>) {
        flow.collect(SelectSystemDataFlowCollector(collector))
    }
}
