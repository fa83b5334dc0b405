/*
 * Function object that, when invoked with an onboarding-data class, returns a new MutableStateFlow
 * seeded with the default data of the first ChooseDeviceModule in the view model.
 */
package com.talnonex.blink.device.onboard.choose

import com.talnonex.blink.device.onboard.ChooseDeviceModule
import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

class OnboardingDataFlowFactory(
    private val model: DeviceOnboardingViewModel
) : (KClass<out DeviceOnboardingData>) -> MutableStateFlow<out DeviceOnboardingData> {

    override fun invoke(it: KClass<out DeviceOnboardingData>): MutableStateFlow<out DeviceOnboardingData> {
        // The lookup runs on each invoke, so every call yields a separate flow. first() throws if
        // no ChooseDeviceModule exists.
        val module = model.onboardingModules.deviceOnboardingModules
            .filterIsInstance<ChooseDeviceModule>().first()
        return MutableStateFlow(module.defaultData())
    }

}
