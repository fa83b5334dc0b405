package com.talnonex.blink.device.wifi.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.ConnectToWifiNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.device.wifi.connect.ConnectToWifiViewModel
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceResult
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterWifiInfoFragment : Hilt_EnterWifiInfoFragment() {

    private val viewModel: ConnectToWifiViewModel by viewModels()
    /**
     * Scoped to the connect_to_wifi nav graph, so discovery state and the result are shared with
     * the other screens in that graph, while viewModel belongs to this fragment alone.
     */
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by hiltNavGraphViewModels(R.id.connect_to_wifi_nav_graph)
    private val args: EnterWifiInfoFragmentArgs by navArgs()
    override val screenName = "enter_wifi_info"

    companion object {
        private const val JOIN_BUTTON_EVENT = "join"
    }

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED.
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        val discoverDeviceState = discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()

        // The Unit key runs this step tracking once when the content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }

        // Cancel and complete both set a discovery result before leaving the graph. Back tears
        // down the device Wi-Fi connection and discovery before returning. A missing commandId is
        // sent as 0.
        Screen(
            state = state.value,
            screenName = screenName,
            productName = getString(discoverDeviceState.value.resources.productName),
            systemName = discoverDeviceState.value.systemName,
            onCancelClick = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                navigateIfCurrentDestination { navigate(ConnectToWifiNavGraphDirections.exit()) }
            },
            onBackClick = {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
                discoverDeviceViewModel.finishDeviceDiscovery()
                viewModel.dismissErrorDialog()
                navigateIfCurrentDestination { navigate(EnterWifiInfoFragmentDirections.navigateToDiscoverDevice()) }
            },
            onComplete = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.SUCCESS)
                navigateIfCurrentDestination { navigate(ConnectToWifiNavGraphDirections.exit()) }
            },
            onSkipClick = {
                navigateIfCurrentDestination { navigateUp() }
            },
            onJoinClick = { password, wifiName ->
                eventTracker.trackButtonPress(JOIN_BUTTON_EVENT)
                viewModel.connectToWifi(
                    ssid = wifiName,
                    accessPoints = discoverDeviceState.value.accessPoints,
                    securityType = args.securityType,
                    password = password,
                    systemId = discoverDeviceState.value.systemId,
                    commandId = discoverDeviceState.value.commandId ?: 0L,
                    deviceId = discoverDeviceState.value.deviceId,
                    auth = discoverDeviceState.value.auth
                )
            },
            onDismissErrorAlert = {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
                viewModel.reconnectToBlinkServersHandled()
            }
        )
    }

    // Navigates only while this fragment is still the current destination, so repeated clicks don't navigate twice.
    private inline fun Fragment.navigateIfCurrentDestination(navigate: NavController.() -> Unit) {
        val navController = findNavController()
        // The current destination may be a fragment or a dialog; any other kind gives a null class
        // name, so nothing navigates.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // This compares the runtime class of this fragment, so a subclass is not treated as the
        // current destination.
        if (javaClass.name == currentClassName) {
            findNavController().navigate()
        }
    }
}
