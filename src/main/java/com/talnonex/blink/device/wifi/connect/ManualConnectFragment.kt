/*
 * Shows the manual-connect step of Wi-Fi onboarding: the fragment collects state from a discovery
 * view model shared across the connect-to-Wi-Fi nav graph and passes it to the stateless Screen
 * composable. The user opens the system Wi-Fi panel, and when it closes the view model's
 * manualConnect runs; a later SUCCESS discovery state moves on to Wi-Fi selection with the found
 * access points. Screen picks at most one dialog (loading, error or cancel) from the state and
 * draws the onboarding page under it. Every navigation call first checks that this fragment's
 * class is the nav controller's current destination.
 */
package com.talnonex.blink.device.wifi.connect

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.ConnectToWifiNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.device.wifi.discover.DeviceDiscoveryState
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceFragmentDirections
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceResult
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.common.device.module.ConnectWifiScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.ErrorDialog
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.wifi.discover.DeviceDiscoveryError
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceUiState
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import androidx.compose.material.CircularProgressIndicator
import unnamed.SafeTheme

@AndroidEntryPoint
class ManualConnectFragment : Hilt_ManualConnectFragment() {

    /**
     * Holds the analytics event names and also serves as the receiver of the Screen extension,
     * which is why callers write ManualConnectFragment.Screen.
     */
    companion object {
        private const val GO_TO_SETTINGS_BUTTON_EVENT = "navigate_to_phone_settings"
        private const val CANCEL_BUTTON_EVENT = "manually_connect_to_device_cancel"
    }

    /**
     * Scoped to the connect_to_wifi_nav_graph back stack entry, so the instance and its discovery
     * state outlive this fragment and are shared with any destination in that graph that requests
     * it the same way.
     */
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by hiltNavGraphViewModels(
        R.id.connect_to_wifi_nav_graph
    )

    /**
     * Used both as the onboarding step name sent to tracking and as the suffix of every dialog
     * test tag in Screen.
     */
    override val screenName = "manually_connect_to_device"

    @Composable
    override fun ComposeContent() {
        val uiState by discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on discoveryState, so the block reruns only when that state changes, not on every
        // recomposition. The uiState.accessPoints!! below throws if SUCCESS ever arrives with null
        // access points.
        LaunchedEffect(uiState.discoveryState) {
            when (uiState.discoveryState) {
                DeviceDiscoveryState.SUCCESS -> {
                    discoverDeviceViewModel.finishDeviceDiscovery()
                    // Navigate only while this fragment is still the current destination
                    if (this@ManualConnectFragment::class.java.name ==
                        ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)
                    ) {
                        findNavController().navigate(
                            DiscoverDeviceFragmentDirections.navigateToSelectWifi(
                                uiState.accessPoints!!
                            )
                        )
                    }
                }

                else -> Unit
            }
        }
        // Keyed on Unit, so the step is tracked once when this content enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }
        // The result callback ignores the result code, so manualConnect runs whenever the Wi-Fi
        // panel closes, whether or not the user changed the network there.
        val goToSettingsLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {
            discoverDeviceViewModel.manualConnect()
        }
        Screen(
            uiState = uiState,
            screenId = screenName,
            onBack = {
                if (this::class.java.name ==
                    ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)
                ) {
                    // The same current-destination check guards each navigation here, since
                    // navigating from a controller whose current destination is another screen
                    // could run an action that destination does not have.
                    findNavController().navigateUp()
                }
            },
            onCancelLooking = {
                discoverDeviceViewModel.cancelLookingDialog()
                if (this::class.java.name ==
                    ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)
                ) {
                    findNavController().navigateUp()
                }
            },
            onNext = {
                eventTracker.trackButtonPress(GO_TO_SETTINGS_BUTTON_EVENT)
                goToSettingsLauncher.launch(Intent(Settings.Panel.ACTION_WIFI))
            },
            onDone = { discoverDeviceViewModel.showCancelDialog() },
            onConfirmCancel = {
                discoverDeviceViewModel.dismissCancelDialog()
                eventTracker.trackButtonPress(CANCEL_BUTTON_EVENT)
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                if (this::class.java.name ==
                    ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)
                ) {
                    // Order matters: the dialog is dismissed and the CANCELED result stored in the
                    // shared view model before the graph is exited, so whatever reads the result
                    // after exit sees it.
                    findNavController().navigate(ConnectToWifiNavGraphDirections.exit())
                }
            },
            onDismissCancel = { discoverDeviceViewModel.dismissCancelDialog() },
            onErrorDismiss = { discoverDeviceViewModel.finishDeviceDiscovery() },
            navigateToResetDevice = {
                discoverDeviceViewModel.finishDeviceDiscovery()
                if (this::class.java.name ==
                    ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)
                ) {
                    findNavController().navigate(DiscoverDeviceFragmentDirections.navigateToResetDevice())
                }
            }
        )
    }

    /**
     * Only delegates to the superclass; all UI comes from ComposeContent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

/**
 * Stateless: every action arrives as a callback with a no-op default, so the preview can call it
 * with only a ui state.
 */
@Composable
fun ManualConnectFragment.Companion.Screen(
    uiState: DiscoverDeviceUiState,
    screenId: String = "",
    onNext: () -> Unit = {},
    onCancelLooking: () -> Unit = {},
    onDone: () -> Unit = {},
    onBack: () -> Unit = {},
    onConfirmCancel: () -> Unit = {},
    onDismissCancel: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    navigateToResetDevice: () -> Unit = {},
    ssid: String = ""
) {
    // Swallows the system back press, so this screen is left only through the onBack, cancel or
    // navigation callbacks.
    OnBackPressed { /*do nothing*/ }

    // Dialog precedence is CONNECTING, then FAILURE, then the cancel dialog, so
    // showCancelableDialog has no effect while connecting or failed; the onboarding page below is
    // drawn in every case.
    if (uiState.discoveryState == DeviceDiscoveryState.CONNECTING) {

        // Tags pair a dialog kind with screenId so UI tests can find each dialog per screen.
        val dialogTag = "Dialog:$screenId"
        Dialog(
            title = {
                Dialog.Title(stringResource(uiState.loadingMessage))
            },
            subText = {},
            media = { DialogLoading() },
            primaryButton = {
                Dialog.SecondaryButton(
                    stringResource(R.string.cancel),
                    onCancelLooking
                )
            },
            testTag = dialogTag
        )
    } else if (uiState.discoveryState == DeviceDiscoveryState.FAILURE) {
        // Error types not listed here fall to else and show no dialog, leaving only the onboarding
        // page.
        when (uiState.errorType) {
            DeviceDiscoveryError.SSID_RESPONSE_ERROR,
            DeviceDiscoveryError.SEND_KEY_ERROR,
            DeviceDiscoveryError.GET_FW_VERSION_ERROR -> {
                // The fragment does not pass ssid, so the message is formatted with the
                // parameter's default.
                ErrorDialog(
                    message = stringResource(R.string.get_access_points_error, ssid),
                    onClick = onErrorDismiss,
                    tag = "ErrorDialog:$screenId"
                )
            }
            // This error offers one action only, resetting the device, with empty title and
            // subtext.
            DeviceDiscoveryError.MANUAL_CONNECT_ERROR -> {
                val manualErrorTag = "ManualErrorDialog:$screenId"
                Dialog(
                    title = {},
                    subText = {},
                    primaryButton = {
                        Dialog.PrimaryButton(
                            stringResource(R.string.reset_device),
                            navigateToResetDevice
                        )
                    },
                    testTag = manualErrorTag
                )
            }
            else -> {}
        }
    } else if (uiState.showCancelableDialog) {
        CancelOnboardingDialog(onConfirmCancel, onDismissCancel, "CancelOnboardingDialog:$screenId")
    }

    // The nullable cast gives null when the map has no MANUAL_CONNECT entry, but throws if the
    // entry is some other type. The body gets the last four characters of the serial: "ABC123456"
    // gives "3456", "12" stays "12", and a null serial gives an empty string.
    val resources =
        uiState.resources.onboardingMap[ConnectWifiScreenKey.MANUAL_CONNECT] as OnboardingScreenResources?
    OnboardingScreen(
        resources = resources,
        screenName = screenId,
        onPrimaryClick = onNext,
        onCancelClick = onDone,
        onBackClick = onBack,
        bodyArgs = arrayOf(uiState.serialNumber?.serialString.orEmpty().takeLast(4))
    )
}

/**
 * Previews the CONNECTING state, so the loading dialog appears over the onboarding page.
 */
@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        ManualConnectFragment.Screen(DiscoverDeviceUiState(discoveryState = DeviceDiscoveryState.CONNECTING))
    }
}

/**
 * Spinner in the media slot of the looking-for-device dialog.
 */
@Composable
private fun DialogLoading() {
    CircularProgressIndicator(color = SafeTheme.colors.primaryBase)
}
