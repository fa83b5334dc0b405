/*
 * Moves onboarding on from the serial-number step, but only when the calling fragment is the
 * current destination. A destination chosen by the device takes priority. Otherwise the stored
 * serial-number data, or the module's default data, goes to the module's destination, and the
 * navigation uses the directions that destination builds.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SerialNumberData
import com.talnonex.blink.device.onboard.SerialNumberModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

/** Class name of the current fragment or dialog fragment destination, if any. */
internal fun NavController.getCurrentDestinationClassName(): String? =
    (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

suspend fun Fragment.finishOnboardingStep(onboarding: ModularOnboarding<SerialNumberData, SerialNumberModule>) {
    // Elvis binds tighter than !=, so the class name is compared with the fragment or dialog
    // destination's class name. When the destination is neither kind, the right side is null and
    // the function returns.
    if (this::class.java.name != (findNavController().currentDestination as? FragmentNavigator.Destination)?.className
        ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className
    ) {
        // Only navigate when this fragment is the current destination.
        return
    }

    val navController = findNavController()
    // first() throws NoSuchElementException if no SerialNumberModule is registered.
    val serialNumberModule =
        onboarding.deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
            .filterIsInstance<SerialNumberModule>().first()

    // A non-null answer from the device navigates and ends the function, so the stored data below
    // is read only when there is none.
    onboarding.deviceOnboardingViewModel.nextDestinationFromDevice(serialNumberModule.entryPoint)
        ?.navDirections?.let {
            navController.navigate(it)
            return
        }

    val destination = serialNumberModule.destination
    // A missing map entry becomes flowOf(null), whose first value is null, so defaultData() is
    // used. A present state flow yields its current value, cast to SerialNumberData.
    val moduleData =
        ((onboarding.deviceOnboardingViewModel.deviceOnboardingData[SerialNumberData::class] as MutableStateFlow<DeviceOnboardingData>?)?.let {
            SerialNumberFlow(it)
        } ?: flowOf(null)).firstOrNull() ?: serialNumberModule.defaultData()

    val module = destination(moduleData)

    navController.navigate(module.navDirections)
}
