/*
 * Turns a flow of optional onboarding data into a flow of MountData. It collects the wrapped flow
 * through a collector that casts each value.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.MountData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MountDataFlow(private val flow: Flow<DeviceOnboardingData?>) : Flow<MountData> {
    override suspend fun collect(collector: FlowCollector<MountData>) {
        flow.collect(MountDataFlowCollector(collector))
    }
}
