/*
 * Moves onboarding past the select-system step, but only while the calling fragment is the current
 * navigation destination. It takes the first SelectSystemModule and prefers the destination the
 * view model derives from its entry point. Otherwise it navigates to the module's destination for
 * the stored SelectSystemData, or for the module's default data.
 */
package com.talnonex.blink.device.onboard.system

import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SelectSystemData
import com.talnonex.blink.device.onboard.SelectSystemModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun SelectSystemFragment.finishSelectSystemOnboardingStep(onboarding: ModularOnboarding<SelectSystemData, SelectSystemModule>) {
    val name = this::class.java.name
    val currentDestination = findNavController().currentDestination
    val className =
        (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
    // The class name is read from fragment and dialog destinations only; any other destination
    // type gives null, so the function returns.
    if (name != className) return // Not current fragment
    val navController = findNavController() ?: return

    val onboardingViewModel = onboarding.deviceOnboardingViewModel

    // Get configuration for select system module
    val module =
        onboardingViewModel.onboardingModules.deviceOnboardingModules
            .filter { it is SelectSystemModule }
            .first() as SelectSystemModule

    // Use the destination derived from the module's entry point when there is one
    (onboardingViewModel.nextDestinationFromDevice(module.entryPoint))?.navDirections
        ?.let {
            navController.navigate(it)
            // Returning here keeps the data-based navigation below from running as well.
            return
        }

    // Get data from viewModel
    val dataFlow: Flow<SelectSystemData?> =
        (onboardingViewModel.deviceOnboardingData[SelectSystemData::class] as MutableStateFlow<*>?)
            ?.map { it as? SelectSystemData }
            ?: flowOf(null)
    // A missing map entry or a value of another type yields null, which falls back to the module's
    // default data.
    val data = dataFlow.firstOrNull() ?: module.defaultData()
    val directions = module.destination(data).navDirections
    navController.navigate(directions)
}
