package com.talnonex.blink.device.wifi.select

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.ConnectToWifiNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceFragmentDirections
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceResult
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectWifiFragment : Hilt_SelectWifiFragment() {

    /**
     * This view model is shared by every screen in the connect-to-wifi nav graph, so discovery
     * state and the result set on exit persist across them. The other view model lives only as
     * long as this fragment.
     */
    private val discoverDeviceViewModel by hiltNavGraphViewModels<DiscoverDeviceViewModel>(R.id.connect_to_wifi_nav_graph)

    private val viewModel by viewModels<SelectWifiViewModel>()

    override val screenName: String = "wifi_selection"

    @Composable
    override fun ComposeContent() {
        val discoverState by discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, the step is tracked once when the screen enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }
        val commandId by remember {
            // A missing command id is passed on as 0L.
            derivedStateOf { discoverState.commandId ?: 0L }
        }
        val systemId by remember {
            derivedStateOf { discoverState.systemId }
        }
        val productName = getString(discoverState.resources.productName)
        Screen(
            uiState = uiState,
            discoverDeviceUiState = discoverState,
            productName = productName,
            screenName = screenName,
            getWifiImage = { ap -> viewModel.getWifiImage(ap.accessPoint.signalNum, ap.isBlocked) },
            onCancel = { viewModel.showCancelDialog() },
            onRefresh = { viewModel.refreshSsids(commandId, systemId) },
            onExit = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                navigateIfCurrentDestination { ConnectToWifiNavGraphDirections.exit() }
            },
            onDismissCancelDialog = {
                viewModel.dismissCancelDialog()
            },
            onDismissErrorDialog = {
                viewModel.dismissErrorDialog()
            },
            onOtherWifi = {
                viewModel.networkSelected(null, commandId, systemId)
                navigateIfCurrentDestination { SelectWifiFragmentDirections.navigateToOtherWifi() }
            },
            onNetworkClick = { ap ->
                if (!ap.isBlocked) {
                    viewModel.networkSelected(ap.accessPoint, commandId, systemId)
                    navigateIfCurrentDestination {
                        DiscoverDeviceFragmentDirections.navigateToConnectToWifi(ap.accessPoint)
                    }
                } else {
                    // Blocked networks never navigate. They only show the warning dialog.
                    viewModel.showWepNetworkWarningDialog()
                }
            },
            onDismissWepWarning = {
                viewModel.dismissWepNetworkWarningDialog()
            }
        )
    }

    // Navigates only while this fragment is still the current destination.
    private inline fun navigateIfCurrentDestination(directions: () -> NavDirections) {
        // The destination stores only a class name, so this fragment is matched by its runtime
        // class name. A null or non-fragment destination never matches, so nothing navigates.
        val name = javaClass.name
        val controller = findNavController()
        val currentClassName =
            (controller.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (name == currentClassName) {
            // The directions lambda runs only when navigation actually happens.
            findNavController().navigate(directions())
        }
    }

    companion object
}
