/*
 * Builds initial onboarding state for a requested data class from the default data of the view
 * model's first SerialNumberModule.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.SerialNumberModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

class SerialNumberDefaultDataProvider(private val model: DeviceOnboardingViewModel) : (KClass<out DeviceOnboardingData>) -> MutableStateFlow<out DeviceOnboardingData> {
    override fun invoke(it: KClass<out DeviceOnboardingData>): MutableStateFlow<out DeviceOnboardingData> {
        // first() throws NoSuchElementException when the view model holds no SerialNumberModule,
        // and each call creates a new, separate MutableStateFlow.
        return MutableStateFlow(model.onboardingModules.deviceOnboardingModules.filterIsInstance<SerialNumberModule>().first().defaultData())
    }
}
