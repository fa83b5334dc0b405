package com.talnonex.blink.device.onboard.serial

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SerialNumberData
import com.talnonex.blink.device.onboard.SerialNumberModule
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

/** Class name of the current fragment or dialog fragment destination, if any. */
internal fun NavController.getCurrentDestinationClassName(): String? =
    (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

internal suspend fun Fragment.finishOnboardingStep(
    onboarding: ModularOnboarding,
) {
    // Returns without navigating unless this fragment is the current destination, so a repeated
    // call after leaving does nothing.
    if (javaClass.name != findNavController().getCurrentDestinationClassName()) return
    val navController = findNavController()
    val viewModel = onboarding.deviceOnboardingViewModel

    // Throws NoSuchElementException if no SerialNumberModule is registered.
    val step = viewModel.onboardingModules.deviceOnboardingModules
        .filterIsInstance<SerialNumberModule>()
        .first()
    val nextStep = viewModel.nextDestinationFromDevice(step.entryPoint)
    // A next destination from the view model takes precedence over the module's own destination.
    nextStep?.navDirections?.let {
        navController.navigate(it)
        return
    }
    // Uses the first stored serial data; with no stored flow, flowOf(null) yields null and the
    // module default applies.
    val data = (
        viewModel.deviceOnboardingData[SerialNumberData::class]
            ?.let(::SerialNumberFlow)
            ?: flowOf(null)
        ).firstOrNull()
        ?: step.defaultData()
    val destination = step.destination(data)
    navController.navigate(destination.navDirections)
}
