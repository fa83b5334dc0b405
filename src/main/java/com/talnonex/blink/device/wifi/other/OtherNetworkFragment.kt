package com.talnonex.blink.device.wifi.other

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.ConnectToWifiNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceResult
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherNetworkFragment : Hilt_OtherNetworkFragment() {
    /**
     * Scoped to the connect_to_wifi nav graph, so every screen in that graph shares this instance,
     * its state and its result. The view model below belongs to this fragment only.
     */
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by hiltNavGraphViewModels(R.id.connect_to_wifi_nav_graph)

    private val viewModel: OtherNetworkViewModel by viewModels()

    /**
     * The same name is used for step tracking and passed to Screen, so both report the same value.
     */
    override val screenName: String
        get() = "wifi_security_type_selection"

    @Composable
    override fun ComposeContent() {
        val discoverDeviceState = discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the step is tracked once each time this content enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }

        Screen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
            state = discoverDeviceState.value,
            screenName = screenName,
            onCancelClick = viewModel::showCancelDialog,
            onExit = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                // Only navigate while this fragment is still the current destination
                val currentClassName = findNavController().currentDestination.let {
                    (it as? FragmentNavigator.Destination)?.className
                        ?: (it as? DialogFragmentNavigator.Destination)?.className
                }
                if (javaClass.name == currentClassName) {
                    // The CANCELED result is set before the check, so it is recorded even when
                    // another destination is already showing and no navigation happens.
                    findNavController().navigate(ConnectToWifiNavGraphDirections.exit())
                }
            },
            onDismissCancelDialog = viewModel::dismissCancelDialog,
            onDismissWepNetworkWarningDialog = viewModel::dismissWepNetworkWarningDialog,
            onShowWepWarning = viewModel::showWepNetworkWarningDialog,
            onBack = {
                // Only navigate while this fragment is still the current destination
                val currentClassName = findNavController().currentDestination.let {
                    (it as? FragmentNavigator.Destination)?.className
                        ?: (it as? DialogFragmentNavigator.Destination)?.className
                }
                if (javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            },
            onEnterWifiInfo = {
                // Only navigate while this fragment is still the current destination
                val currentClassName = findNavController().currentDestination.let { destination ->
                    (destination as? FragmentNavigator.Destination)?.className
                        ?: (destination as? DialogFragmentNavigator.Destination)?.className
                }
                if (javaClass.name == currentClassName) {
                    // A repeated click that arrives after the destination has changed finds a
                    // different class name and does nothing.
                    findNavController().navigate(
                        OtherNetworkFragmentDirections.navigateToEnterWifiInfo(
                            it
                        )
                    )
                }
            }
        )
    }

    companion object
}
