/*
 * Moves onboarding on from the choose-device step. It first asks the view model for a next
 * destination from the first ChooseDeviceModule's entry point and uses those directions when
 * present. Otherwise it builds the module's own destination from the first ChooseDeviceData in
 * onboarding data, or from the module's default data.
 */
package com.talnonex.blink.device.onboard.choose

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.device.onboard.ChooseDeviceData
import com.talnonex.blink.device.onboard.ChooseDeviceModule
import com.talnonex.blink.device.onboard.ModularOnboarding
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

suspend fun Fragment.navigateToSerialNumberScreen(onboarding: ModularOnboarding<ChooseDeviceData, ChooseDeviceModule>) {
    // Proceeds only while this fragment is the nav controller's current fragment or dialog
    // destination, so a repeated or late call does nothing. A destination of another kind gives a
    // null class name, and the call returns.
    if (javaClass.name != (findNavController().currentDestination as? FragmentNavigator.Destination)?.className ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className) return
    val navController = findNavController()
    val onboardingViewModel = onboarding.deviceOnboardingViewModel
    // Use the first ChooseDeviceModule among the onboarding modules
    val chooseDeviceOnboardingModule =
        onboardingViewModel.onboardingModules.deviceOnboardingModules
            .filterIsInstance<ChooseDeviceModule>()
            .first()
    val navNext = onboardingViewModel.nextDestinationFromDevice(chooseDeviceOnboardingModule.entryPoint)
    val navNextDirections = navNext?.navDirections
    if (null != navNextDirections) {
        navController.navigate(navNextDirections)
        return
    }
    val destination = chooseDeviceOnboardingModule.destination
    val chooseDeviceFromFlow = onboardingViewModel.deviceOnboardingData[ChooseDeviceData::class]

    val dataFlow = (chooseDeviceFromFlow?.let {
        SerialNumberScreenFlow(chooseDeviceFromFlow)
    } ?: flowOf(null))
    // Only the first emission is read. The flowOf(null) fallback, or an empty flow, leads to
    // defaultData().
    val chooseData = dataFlow
                .firstOrNull()
            ?: chooseDeviceOnboardingModule.defaultData()
    val navToSerialInput = destination(chooseData)
    navController.navigate(navToSerialInput.navDirections)
}
