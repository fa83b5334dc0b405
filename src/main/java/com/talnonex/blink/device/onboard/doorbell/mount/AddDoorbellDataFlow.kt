/*
 * Turns a flow of optional onboarding data into a flow of AddDoorbellData. It collects the wrapped
 * flow through a collector that casts each value.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import com.talnonex.blink.device.onboard.AddDoorbellData
import com.talnonex.blink.device.onboard.DeviceOnboardingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddDoorbellDataFlow(private val flow: Flow<DeviceOnboardingData?>) : Flow<AddDoorbellData> {
    override suspend fun collect(collector: FlowCollector<AddDoorbellData>) {
        flow.collect(AddDoorbellDataFlowCollector(collector))
    }
}
