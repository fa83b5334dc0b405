/*
 * Sends the user from this onboarding step to the Wi-Fi connection step, and reacts to the device
 * discovery result by either leaving onboarding or recording the found device and moving on. Both
 * paths read shared state from the onboarding view model: a map from data classes to flows of that
 * data. Before navigating, each path checks that this fragment is still the current destination.
 * It does this by comparing its class name with the fragment or dialog destination's class name.
 * The result listener stores the device id before that check, so the id is kept even when
 * navigation is skipped.
 */
package com.talnonex.blink.device.onboard.wifi

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.log.event.OnboardingSource
import com.talnonex.blink.device.onboard.ConnectToWifiData
import com.talnonex.blink.device.onboard.ConnectToWifiModule
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SelectSystemData
import com.talnonex.blink.device.onboard.SerialNumberData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConnectToWifiOnboardingFragment :
    Hilt_ConnectToWifiOnboardingFragment(),
    ModularOnboarding<ConnectToWifiData, ConnectToWifiModule> {
    /**
     * Shared onboarding view model, holding the per-step data flows and the registered onboarding
     * modules that both paths below read.
     */
    override val deviceOnboardingViewModel by deviceOnboardingViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("DiscoverDeviceFragment.Result") { _, bundle: Bundle ->
            val deviceId = bundle.getLong("DiscoverDeviceFragment.Result.DeviceId", -1L)
            val fragment = this@ConnectToWifiOnboardingFragment

            // Only navigate while this fragment is still the current destination.
            val navController = fragment.findNavController()
            // Null when the destination is neither a fragment nor a dialog, which then fails the
            // class-name comparison and blocks navigation.
            val currentDestinationName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className

            if (deviceId == -1L) {
                if (fragment::class.java.name != currentDestinationName) return@setFragmentResultListener
                // No device was found, so the whole onboarding graph is left rather than this step
                // alone.
                navController.navigate(DeviceOnboardingNavGraphDirections.exit())
            } else {
                val viewModel = fragment.deviceOnboardingViewModel

                // Update ConnectToWifiData with the new deviceId, find or create a new ConnectToWifiData object
                @Suppress("UNCHECKED_CAST")
                val connectToWifiDataFlow = viewModel.deviceOnboardingData.computeIfAbsent(ConnectToWifiData::class) {
                    MutableStateFlow(
                        viewModel.onboardingModules.deviceOnboardingModules
                            .filterIsInstance<ConnectToWifiModule>()
                            .first()
                            .defaultData()
                    )
                } as MutableStateFlow<ConnectToWifiData>
                // copy with one positional argument replaces only the first constructor property
                // with the id and keeps the rest of the current value.
                connectToWifiDataFlow.update { it.copy(deviceId) }

                if (fragment::class.java.name != currentDestinationName) return@setFragmentResultListener

                // Navigation runs in a coroutine tied to this fragment's lifecycle, so the
                // destination is checked again once it runs.
                fragment.lifecycleScope.launch {
                    val controller = fragment.findNavController()
                    val destinationName =
                        (controller.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className

                    if (fragment::class.java.name != destinationName) return@launch

                    val stepController = fragment.findNavController()
                    val stepViewModel = fragment.deviceOnboardingViewModel
                    val connectToWifiModule = stepViewModel.onboardingModules.deviceOnboardingModules
                        .filterIsInstance<ConnectToWifiModule>()
                        .first()

                    // Prefer the destination suggested for the device, otherwise the module's own destination
                    val navDirections = stepViewModel.nextDestinationFromDevice(connectToWifiModule.entryPoint)?.navDirections
                        ?: connectToWifiModule.destination(
                            (
                                stepViewModel.deviceOnboardingData[ConnectToWifiData::class]
                                    ?.map { it as ConnectToWifiData }
                                    ?: flowOf(null)
                                ).firstOrNull()
                                ?: connectToWifiModule.defaultData()
                        ).navDirections

                    stepController.navigate(navDirections)
                }
            }
        }

        lifecycleScope.launch {
            // firstOrNull takes the flow's first value, or null when no entry exists for the
            // class.
            val serialNumberData = (
                deviceOnboardingViewModel.deviceOnboardingData[SerialNumberData::class]
                    ?.map { it as SerialNumberData }
                    ?: flowOf(null)
                ).firstOrNull()
            val selectSystemData = (
                deviceOnboardingViewModel.deviceOnboardingData[SelectSystemData::class]
                    ?.map { it as SelectSystemData }
                    ?: flowOf(null)
                ).firstOrNull()

            // If the value is missing, requireNotNull throws IllegalArgumentException with this
            // message, which fails the coroutine before any navigation.
            val deviceIdentity = serialNumberData?.deviceTypeResponse
                ?: requireNotNull(serialNumberData?.deviceTypeResponse) { "deviceIdentity is required" }
            val serialNumber = serialNumberData?.serialNumber
                ?: requireNotNull(serialNumberData?.serialNumber) { "serialNumber is required" }
            val systemId = selectSystemData?.systemId
                ?: requireNotNull(selectSystemData?.systemId) { "systemId is required" }

            val fragment = this@ConnectToWifiOnboardingFragment

            // Only navigate while this fragment is still the current destination.
            val navController = fragment.findNavController()
            val currentDestinationName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className

            // The data reads suspend, so the destination may have changed by now; navigate only if
            // this fragment is still current.
            if (fragment::class.java.name != currentDestinationName) return@launch

            // The source is fixed to HOME_SCREEN for every entry through this path.
            navController.navigate(
                DeviceOnboardingNavGraphDirections.navigateToConnectToWifi(
                    deviceIdentity,
                    serialNumber,
                    systemId,
                    OnboardingSource.HOME_SCREEN
                )
            )
        }
    }
}
