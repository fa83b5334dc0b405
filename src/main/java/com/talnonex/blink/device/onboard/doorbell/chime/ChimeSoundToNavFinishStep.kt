/*
 * Moves chime onboarding to its next screen, but only when the calling fragment is the one shown
 * at the current navigation destination. It takes the first ChimeModule from the onboarding
 * modules and prefers the device-supplied next destination; otherwise it builds one from stored
 * chime data.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.device.onboard.ChimeData
import com.talnonex.blink.device.onboard.ChimeModule
import com.talnonex.blink.device.onboard.ModularOnboarding

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

suspend fun Fragment.chimeSoundToNavFinishStep(onboarding: ModularOnboarding<*, *>) {
    val navController = findNavController()
    // Only the fragment shown at the current destination may move the flow on
    if (javaClass.name != (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className) return
    val controller = findNavController()
    val model = onboarding.deviceOnboardingViewModel
    // first() throws NoSuchElementException when no ChimeModule is registered.
    val module = model.onboardingModules.deviceOnboardingModules.filterIsInstance<ChimeModule>().first()
    model.nextDestinationFromDevice(module.entryPoint)?.navDirections?.let {
        controller.navigate(it)
        return
    }
    // Otherwise resolve the destination from the stored chime data, or the module's default data
    val destination = module.destination
    // Waits for the first stored value only; a missing flow or a null first value falls back to
    // defaultData().
    val data = (model.deviceOnboardingData[ChimeData::class]?.map { it as ChimeData } ?: flowOf(null))
        .firstOrNull() ?: module.defaultData()
    controller.navigate(destination(data).navDirections)
}
