/*
 * Supplies a state flow for a requested onboarding data type, seeded with the default data of the
 * view model's first MountModule.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.MountModule

import kotlinx.coroutines.flow.MutableStateFlow

import kotlin.reflect.KClass

class MountDefaultDataFactory(private val model: DeviceOnboardingViewModel) :
    (KClass<out DeviceOnboardingData>) -> MutableStateFlow<out DeviceOnboardingData> {

    override fun invoke(type: KClass<out DeviceOnboardingData>): MutableStateFlow<out DeviceOnboardingData> {
        // Each call builds a new MutableStateFlow, so no two calls share state. first() throws
        // when no MountModule exists.
        return MutableStateFlow(
            model.onboardingModules.deviceOnboardingModules.filterIsInstance<MountModule>()
                .first().defaultData.invoke()
        )
    }
}
