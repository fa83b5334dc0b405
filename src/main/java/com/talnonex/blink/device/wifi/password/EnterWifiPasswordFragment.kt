package com.talnonex.blink.device.wifi.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs

import com.talnonex.blink.ConnectToWifiNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.device.wifi.connect.ConnectToWifiViewModel
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceResult
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceUiState
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterWifiPasswordFragment : Hilt_EnterWifiPasswordFragment() {

    companion object {
        private const val JOIN_BUTTON_EVENT = "join"
    }

    private val viewModel: ConnectToWifiViewModel by viewModels()
    /**
     * Scoped to the connect-to-wifi nav graph, so discovery state is shared across that graph's
     * screens, unlike the fragment-scoped view model above.
     */
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by hiltNavGraphViewModels(R.id.connect_to_wifi_nav_graph)
    private val args: EnterWifiPasswordFragmentArgs by navArgs()
    override val screenName = "enter_wifi_password"

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val discoverDeviceUiState = discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the onboarding step is tracked once when this content enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }

        // If the wifi is an open network, we will immediately attempt to connect since
        // we don't need the password
        LaunchedEffect(args.accessPoint) {
            // Keyed on the access point, so an open network triggers only one automatic attempt
            // with an empty password, not one per recomposition.
            if (!args.accessPoint.isSecure) {
                connectToWifi(discoverDeviceUiState.value, "")
            }
        }

        Screen(
            uiState = uiState.value,
            ssid = args.accessPoint.ssid,
            productSelectedDisplayName = getString(discoverDeviceUiState.value.resources.productName),
            productSelectedSystemName = discoverDeviceUiState.value.systemName,
            screenName = screenName,
            onBackClicked = {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
                // Discard the current discover device flow
                discoverDeviceViewModel.finishDeviceDiscovery()
                viewModel.dismissErrorDialog()
                if (this@EnterWifiPasswordFragment.javaClass.name == currentDestinationClassName()) {
                    // Navigates only while this fragment is still the current destination; the
                    // action is defined from this screen, so firing it from another one would not
                    // resolve.
                    findNavController().navigate(EnterWifiPasswordFragmentDirections.navigateToDiscoverDevice())
                }
            },
            onViewImages = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.SUCCESS)
                if (this@EnterWifiPasswordFragment.javaClass.name == currentDestinationClassName()) {
                    findNavController().navigate(ConnectToWifiNavGraphDirections.exit())
                }
            },
            onBackToSettings = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                if (this@EnterWifiPasswordFragment.javaClass.name == currentDestinationClassName()) {
                    findNavController().navigate(ConnectToWifiNavGraphDirections.exit())
                }
            },
            onCancelDialogDismissed = { viewModel.dismissCancelDialog() },
            onCancelDialogCancelClicked = {
                if (this@EnterWifiPasswordFragment.javaClass.name == currentDestinationClassName()) {
                    findNavController().navigateUp()
                }
            },
            onCancelClicked = { viewModel.showCancelDialog() },
            onConnectClicked = { password ->
                connectToWifi(discoverDeviceUiState.value, password)
            },
            onNextClicked = {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
                viewModel.reconnectToBlinkServersHandled()
            },
            isChangingWifiForExistingDevice = discoverDeviceUiState.value.isChangingWifiForExistingDevice,
        )
    }

    // Class name of the current fragment or dialog destination, used to avoid navigating from a stale screen
    private fun currentDestinationClassName(): String? {
        val navController = findNavController()
        // Checks both fragment and dialog destinations; if the current destination is neither,
        // this returns null, no class name matches, and the callbacks skip navigation.
        return (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    }

    /**
     * Used for both the automatic open-network attempt and the Join button, so both are tracked as
     * a join press. A missing command id is sent as 0.
     */
    private fun connectToWifi(discoverDeviceUiState: DiscoverDeviceUiState, password: String) {
        eventTracker.trackButtonPress(JOIN_BUTTON_EVENT)
        viewModel.connectToWifi(
            args.accessPoint,
            password,
            discoverDeviceUiState.systemId,
            discoverDeviceUiState.commandId ?: 0L,
            discoverDeviceUiState.deviceId,
            discoverDeviceUiState.auth
        )
    }
}
