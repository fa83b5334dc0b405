/*
 * Ends the select-system onboarding step by navigating onward from this fragment. Navigation
 * happens only while the fragment is the nav controller's current destination. Device-supplied
 * directions for the module's entry point win; otherwise the module's destination is built from
 * the stored SelectSystemData or the module's default data.
 */
package com.talnonex.blink.device.onboard.system

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SelectSystemData
import com.talnonex.blink.device.onboard.SelectSystemModule
import kotlinx.coroutines.flow.firstOrNull

suspend fun Fragment.finishOnboardingStep(onboarding: ModularOnboarding<SelectSystemData, SelectSystemModule>) {
    // Compares class names against both plain and dialog fragment destinations, so a fragment that
    // is no longer current returns without navigating.
    val shouldNavigate = when {
        this.javaClass.name == (this.findNavController().currentDestination as? FragmentNavigator.Destination)?.className -> true
        this.javaClass.name == (this.findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className -> true
        else -> false
    }

    if (!shouldNavigate || this == null) return
    val controller = this.findNavController() ?: return

    with(onboarding.deviceOnboardingViewModel) {
        // first() throws NoSuchElementException when no SelectSystemModule is registered.
        val module =
            onboardingModules.deviceOnboardingModules.filterIsInstance<SelectSystemModule>().first()

        // When the device supplies directions, the function navigates there and returns, skipping
        // the stored data entirely.
        nextDestinationFromDevice(module.entryPoint)?.navDirections?.let {
            controller.navigate(it)
            return
        }
        val nextDestination = module.destination

        // Takes the first value of the stored SelectSystemData flow; with no stored flow, or a
        // flow that completes empty, the module's default data is used.
        val data = deviceOnboardingData[SelectSystemData::class]?.let {
            ScreenFinishOnboardingFlow(it)
        }?.let { flow ->

            flow.firstOrNull()
        } ?: module.defaultData.invoke()

        // The module's destination function turns the chosen data into the directions to follow.
        controller.navigate(nextDestination(data).navDirections)
    }
}
