/*
 * Acts as a function from a data class to a state flow, giving the onboarding view model an
 * initial serial-number state taken from the module's default data.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.SerialNumberModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

class SerialNumberStateFlowFactoryAlt(
    private val model: DeviceOnboardingViewModel
) : (KClass<out DeviceOnboardingData>) -> MutableStateFlow<out DeviceOnboardingData> {
    /**
     * Nothing is cached, so two calls give two independent flows. With no SerialNumberModule among
     * the modules, first() throws NoSuchElementException.
     */
    override fun invoke(kclass: KClass<out DeviceOnboardingData>): MutableStateFlow<out DeviceOnboardingData> {
        val serialNumberModule =
            model.onboardingModules.deviceOnboardingModules
                .filterIsInstance<SerialNumberModule>().first()
        return MutableStateFlow(serialNumberModule.defaultData())
    }
}
