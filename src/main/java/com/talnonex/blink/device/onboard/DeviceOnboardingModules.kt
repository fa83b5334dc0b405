/*
 * Holds one instance of each onboarding step module, built with the dependencies some steps need,
 * and lets callers fetch a module by its class. Because the class is a singleton, the list and the
 * modules in it are created once and shared.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.device.onboard.serial.DetermineSerialNumberDestinationUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceOnboardingModules @Inject constructor(
    determineSerialNumberDestination: DetermineSerialNumberDestinationUseCase,
    featureResolver: FeatureResolver,
) {
    val deviceOnboardingModules: List<DeviceOnboardingModule<out DeviceOnboardingData>> = listOf(
            ChooseDeviceModule(),
            SerialNumberModule(determineSerialNumberDestination),
            SelectNameModule(),
            SelectSystemModule(),
            PlugInDeviceModule(),
            ConnectToWifiModule(featureResolver),
            AddSyncModuleModule(),
            AddDoorbellModule(featureResolver),
            BatteriesModule(),
            MountModule(),
            MountCraneModule(),
            ChimeModule(),
            InstallationCompleteModule()
        ).also { modules ->
        // Looks up a module for every entry point except EXIT; the result is not used
        DeviceOnboardingDestination.entries
            .filter { it != DeviceOnboardingDestination.EXIT }
            .forEach { entryPoint ->
                modules.any { it.entryPoint == entryPoint }
            }
    }

    inline operator fun <reified M : DeviceOnboardingModule<*>> invoke(): M {
        // M must be reified so filterIsInstance can test types at run time; first() throws
        // NoSuchElementException if no module of type M is listed.
        return deviceOnboardingModules.filterIsInstance<M>().first()
    }
}
