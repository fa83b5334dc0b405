/*
 * Builds the initial state flow for chime onboarding data; applyMountData uses it as the
 * computeIfAbsent factory.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import com.talnonex.blink.device.onboard.ChimeModule
import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

internal class ChimeDataFlowFactory(private val viewModel: DeviceOnboardingViewModel) :
    (KClass<out DeviceOnboardingData>) -> MutableStateFlow<DeviceOnboardingData> {

    override fun invoke(kClass: KClass<out DeviceOnboardingData>): MutableStateFlow<DeviceOnboardingData> {
        // Takes the first ChimeModule among the onboarding modules and wraps its default data.
        // first() throws if no ChimeModule is registered.
        return viewModel.onboardingModules.deviceOnboardingModules
            .filterIsInstance(ChimeModule::class.java).first().defaultData.invoke().let {
                MutableStateFlow(it)
            }
    }
}
