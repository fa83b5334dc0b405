/*
 * Supplies a fresh state flow of onboarding data for the view model, seeded with the serial-number
 * module's default data.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.SerialNumberModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

class SerialNumberStateFlowFactory(
    private val model: DeviceOnboardingViewModel
) : (KClass<out DeviceOnboardingData>) -> MutableStateFlow<out DeviceOnboardingData> {
    /**
     * Each call builds a new MutableStateFlow from the first SerialNumberModule in the list,
     * whatever class is passed. first() throws NoSuchElementException if the list holds none.
     */
    override fun invoke(kclass: KClass<out DeviceOnboardingData>): MutableStateFlow<out DeviceOnboardingData> {
        val serialNumberModule =
            model.onboardingModules.deviceOnboardingModules
                .filterIsInstance<SerialNumberModule>().first()
        return MutableStateFlow(serialNumberModule.defaultData())
    }
}
