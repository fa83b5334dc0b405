/*
 * Exposes onboarding data as a flow of MountData without filtering. Each collection collects
 * upstream once through MountDataCollector, so every emitted item must be MountData.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.MountData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MountDataFlow(private val upstream: Flow<DeviceOnboardingData>) : Flow<MountData> {

    override suspend fun collect(collector: FlowCollector<MountData>) {
        upstream.collect(
            MountDataCollector<DeviceOnboardingData>(
                collector,
            )
        )
    }
}
