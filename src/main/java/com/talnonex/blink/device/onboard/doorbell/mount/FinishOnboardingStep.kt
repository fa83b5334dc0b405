/*
 * Moves onboarding on from the mount step, but only while the hosting fragment's screen is
 * current. It asks the view model for a next destination from the first MountModule's entry point.
 * When that destination has no directions, it builds the module's own destination from stored
 * MountData or from default data.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import com.talnonex.blink.device.onboard.MountModule

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

class FinishOnboardingStep(
    private val fragment: Fragment,
    private val onboarding: ModularOnboarding<*, *>,
) {

    suspend fun perform() {
        val id = fragment.javaClass.name
        val navController = fragment.findNavController()
        val currentDestination = navController.currentDestination
        // The current destination's class name is null when it is neither a fragment nor a dialog
        // destination, so the guard below returns without navigating.
        val destinationClassName =
            (currentDestination as? FragmentNavigator.Destination)?.className
                ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (id != destinationClassName) {
            // Only proceed with our onboarding navigation if we are on its screen.
            return
        }
        val model = onboarding.deviceOnboardingViewModel
        // first() throws when no MountModule is registered.
        val module = model.onboardingModules.deviceOnboardingModules.filterIsInstance<MountModule>()
            .first()
        val entryPoint = module.entryPoint
        val nextStepDestination = model.nextDestinationFromDevice(entryPoint)
        if (nextStepDestination?.navDirections != null) {
            navController.navigate(nextStepDestination.navDirections)
        } else {
            val createOnboardingDestination = module.destination
            val mountData = model.deviceOnboardingData[MountData::class]?.let(::MountDataFlow)
                ?: flowOf(null)
            // With no MountData entry, flowOf(null) makes firstOrNull give null, so the module's
            // default data is used.
            val data = mountData.firstOrNull() ?: module.defaultData.invoke()
            val destination = createOnboardingDestination(data)
            navController.navigate(destination.navDirections)
        }
    }
}
