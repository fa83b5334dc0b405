/*
 * Presents an untyped flow as a flow of ChooseDeviceData: each collect subscribes the upstream
 * through an OnboardingDataCollector, which casts and forwards every value.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.ChooseDeviceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingDataFlow(private val upstream: Flow<*>) : Flow<ChooseDeviceData> {
    override suspend fun collect(collector: FlowCollector<ChooseDeviceData>) {
        upstream.collect(OnboardingDataCollector<Any?>(collector))
    }
}
