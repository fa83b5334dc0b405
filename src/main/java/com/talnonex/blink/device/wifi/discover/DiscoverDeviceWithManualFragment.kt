package com.talnonex.blink.device.wifi.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.ConnectToWifiNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.device.onboard.getAutomaticRegistrationName

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscoverDeviceWithManualFragment : Hilt_DiscoverDeviceWithManualFragment() {

    /**
     * Also passed as the onboarding step name when tracking and cancelling.
     */
    override val screenName = "discover_device_failed"

    /**
     * Scoped to connect_to_wifi_nav_graph, so every screen in that graph shares this ViewModel,
     * and the discovery state survives going to manual connect and back.
     */
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by hiltNavGraphViewModels(
        R.id.connect_to_wifi_nav_graph
    )

    @Composable
    @Suppress("LongMethod")
    override fun ComposeContent() {
        val state by discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()
        // The Unit key tracks the step once each time this enters composition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }
        // Runs only when errorType changes. A connection error disconnects from the device's
        // Wi-Fi.
        LaunchedEffect(state.errorType) {
            if (state.errorType == DeviceDiscoveryError.DEVICE_CONNECTION_ERROR) {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
            }
        }
        // Keyed on discoveryState, so this runs once per state change, not on every recomposition.
        // Discovery is finished before leaving for Wi-Fi selection.
        LaunchedEffect(state.discoveryState) {
            when (state.discoveryState) {
                DeviceDiscoveryState.SUCCESS -> {
                    discoverDeviceViewModel.finishDeviceDiscovery()
                    findNavControllerIfCurrent()?.navigate(
                        DiscoverDeviceFragmentDirections.navigateToSelectWifi(
                            state.accessPoints!!
                        )
                    )
                }
                else -> {
                    /* no op */
                }
            }
        }

        // On exit, the dialog is dismissed and cancellation is tracked. The result is set to
        // CANCELED before leaving the graph.
        Screen(
            uiState = state,
            onExit = {
                discoverDeviceViewModel.dismissCancelDialog()
                eventTracker.trackButtonPress(CANCEL_BUTTON_EVENT)
                discoverDeviceViewModel.cancelOnboarding(screenName)
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                findNavControllerIfCurrent()?.navigate(ConnectToWifiNavGraphDirections.exit())
            },
            onHideCancelDialog = discoverDeviceViewModel::dismissCancelDialog,
            onDiscover = {
                eventTracker.trackButtonPress(DISCOVER_BUTTON_EVENT)
                discoverDeviceViewModel.startDiscovery(
                    getAutomaticRegistrationName(
                        fragment = this@DiscoverDeviceWithManualFragment,
                        productName = state.resources.productName,
                        deviceId = state.serialNumber?.serialString.orEmpty()
                    )
                )
            },
            onConnectManually = {
                eventTracker.trackButtonPress(CONNECT_MANUALLY_BUTTON_EVENT)
                findNavControllerIfCurrent()?.navigate(
                    DiscoverDeviceWithManualFragmentDirections.navigateToManualConnect()
                )
            },
            onShowCancelDialog = discoverDeviceViewModel::showCancelDialog,
            onNewDiscovery = discoverDeviceViewModel::finishDeviceDiscovery
        )
    }

    // Returns the nav controller only while this fragment is still the current destination
    private fun findNavControllerIfCurrent(): NavController? {
        // Compares fully qualified class names, so while any other destination is current
        // (including a dialog shown on top), this returns null and the navigation is skipped.
        val name = javaClass.name
        val controller = findNavController()
        val currentClassName =
            (controller.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return if (name == currentClassName) findNavController() else null
    }

    companion object {
        private const val CANCEL_BUTTON_EVENT = "discover_device_failed_cancel"
        private const val DISCOVER_BUTTON_EVENT = "discover_device"
        private const val CONNECT_MANUALLY_BUTTON_EVENT = "connect_to_device_manually"
    }
}
