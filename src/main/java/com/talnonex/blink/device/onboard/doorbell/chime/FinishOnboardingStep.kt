/*
 * Advances onboarding past the chime step, but only while the given fragment is the current
 * navigation destination. The device's chosen next screen wins; otherwise the chime module's
 * destination function maps the current chime data, or the module's defaults, to the next screen.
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

suspend fun finishOnboardingStep(
    fragment: Fragment,
    onboarding: ModularOnboarding<*, *>
) {
    // Only run if the fragment is the current navigation destination
    val fragmentName = fragment.javaClass.name
    val currentDestination = fragment.findNavController().currentDestination
    // Fragment and dialog destinations are matched by class name; other destination types give
    // null and never match.
    val currentDestClassName = (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
    // This also stops a repeated call from navigating twice, since the first navigation changes
    // the current destination.
    if (fragmentName != currentDestClassName) return

    val navController = fragment.findNavController()
    // first() throws NoSuchElementException if no ChimeModule is registered.
    val chimeModule = onboarding.deviceOnboardingViewModel.onboardingModules
        .deviceOnboardingModules
        .filterIsInstance<ChimeModule>()
        .first()

    // 1. Try to go to the next destination chosen by the device
    val action = onboarding.deviceOnboardingViewModel.nextDestinationFromDevice(chimeModule.entryPoint)?.navDirections
    if (action != null) {
        navController.navigate(action)
        return
    }

    // 2. Otherwise, work out the destination from the module's data (or from the default data)
    val navDestinationFunction = chimeModule.destination
    val chimeDataFlow = onboarding.deviceOnboardingViewModel.deviceOnboardingData[ChimeData::class]
        ?.map { it as? ChimeData }
        ?: flowOf(null)
    // Only the first emission is used; no flow, an empty flow, or a non-ChimeData value all fall
    // back to defaultData().
    val chimeData = chimeDataFlow.firstOrNull()
        ?: chimeModule.defaultData()
    val entry = navDestinationFunction(chimeData)
    navController.navigate(entry.navDirections)
}
