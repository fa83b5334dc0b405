/*
 * Builds a new MutableStateFlow for any requested onboarding data class, seeded with the default
 * data of the first SerialNumberModule among the view model's onboarding modules.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.SerialNumberModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

private class OnboardingDataFactory(private val model: DeviceOnboardingViewModel) :
    (KClass<out DeviceOnboardingData>) -> MutableStateFlow<out DeviceOnboardingData> {
    /**
     * The KClass argument is not read, and each call creates a separate flow; first() throws
     * NoSuchElementException when no SerialNumberModule is registered.
     */
    override fun invoke(it: KClass<out DeviceOnboardingData>) =
        MutableStateFlow(
            model.onboardingModules.deviceOnboardingModules
                .filterIsInstance<SerialNumberModule>().first()
                .defaultData()
                as DeviceOnboardingData
        )
}
