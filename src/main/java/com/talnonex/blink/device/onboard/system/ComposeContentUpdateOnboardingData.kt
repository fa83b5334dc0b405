/*
 * Supplies, for a requested onboarding data class, a new MutableStateFlow seeded with the default
 * data of the view model's first SelectSystemModule.
 */
package com.talnonex.blink.device.onboard.system

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.SelectSystemModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

class ComposeContentUpdateOnboardingData(private val viewModel: DeviceOnboardingViewModel) :
    (KClass<out DeviceOnboardingData>) -> MutableStateFlow<out DeviceOnboardingData> {
    override fun invoke(it: KClass<out DeviceOnboardingData>): MutableStateFlow<out DeviceOnboardingData> {
        // first() throws NoSuchElementException when no SelectSystemModule is registered.
        val module = viewModel.onboardingModules.deviceOnboardingModules.filterIsInstance<SelectSystemModule>().first()
        // Each call builds a separate flow, so callers share no state through it.
        return MutableStateFlow(module.defaultData.invoke())
    }
}
