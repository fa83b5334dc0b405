/*
 * Shows the onboarding step that lets the user start device discovery or switch to manual
 * connection, driven by a view model shared across the Wi-Fi connection nav graph. The fragment
 * collects the view model's UI state, and effects react to changes in it: a device-connection
 * error disconnects from the device's Wi-Fi, and success moves on to Wi-Fi selection. The
 * stateless Screen draws the onboarding content and layers a cancel dialog, a progress HUD or an
 * error dialog over it, chosen by discoveryState and errorType. Every navigate call here goes
 * through findNavControllerIfCurrent.
 */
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
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.common.device.module.ConnectWifiScreenKey
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.ErrorDialog
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog

@AndroidEntryPoint
class DiscoverDeviceWithManualFragment : Hilt_DiscoverDeviceWithManualFragment() {

    override val screenName = "discover_device_failed"

    /**
     * Scoped to the connect_to_wifi_nav_graph back stack entry, so this instance outlives the
     * fragment and is shared with any other destination that requests it with the same graph id.
     */
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by hiltNavGraphViewModels(
        R.id.connect_to_wifi_nav_graph
    )

    @Composable
    @Suppress("LongMethod")
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val state by discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()
        // The Unit key runs this once each time the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }
        // Keyed on errorType, so the disconnect runs when the type changes to
        // DEVICE_CONNECTION_ERROR and is not repeated while it stays the same.
        LaunchedEffect(state.errorType) {
            if (state.errorType == DeviceDiscoveryError.DEVICE_CONNECTION_ERROR) {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
            }
        }
        // Keyed on discoveryState, so reaching SUCCESS triggers one finish-and-navigate;
        // accessPoints must already be non-null by then, because the !! throws otherwise.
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

        // The cancel path dismisses the dialog, tracks the press, cancels onboarding and records
        // CANCELED before exiting the graph. Continue builds a registration name from the product
        // name and serial, and a missing serial becomes an empty string.
        Screen(
            state = state,
            onCancelConfirm = {
                discoverDeviceViewModel.dismissCancelDialog()
                eventTracker.trackButtonPress(CANCEL_BUTTON_EVENT)
                discoverDeviceViewModel.cancelOnboarding(screenName)
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                findNavControllerIfCurrent()?.navigate(ConnectToWifiNavGraphDirections.exit())
            },
            onCancelDismiss = discoverDeviceViewModel::dismissCancelDialog,
            onContinue = {
                eventTracker.trackButtonPress(DISCOVER_BUTTON_EVENT)
                discoverDeviceViewModel.startDiscovery(
                    this@DiscoverDeviceWithManualFragment.getAutomaticRegistrationName(
                        nameResource = state.resources.productName,
                        serialNumber = state.serialNumber?.serialString.orEmpty()
                    )
                )
            },
            onHelp = {
                eventTracker.trackButtonPress(CONNECT_MANUALLY_BUTTON_EVENT)
                findNavControllerIfCurrent()?.navigate(
                    DiscoverDeviceWithManualFragmentDirections.navigateToManualConnect()
                )
            },
            onBack = discoverDeviceViewModel::showCancelDialog,
            onFinishDiscovery = discoverDeviceViewModel::finishDeviceDiscovery
        )
    }

    // Returns the nav controller only while this fragment is still the current destination
    private fun findNavControllerIfCurrent(): NavController? {
        // The current destination's class name is read from a fragment destination first, then
        // from a dialog destination; any other destination type yields null and so never matches.
        val name = javaClass.name
        val controller = findNavController()
        val currentClassName =
            (controller.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return if (name == currentClassName) findNavController() else null
    }

    /**
     * Event names passed to the tracker for each button press.
     */
    companion object {
        private const val CANCEL_BUTTON_EVENT = "discover_device_failed_cancel"
        private const val DISCOVER_BUTTON_EVENT = "discover_device"
        private const val CONNECT_MANUALLY_BUTTON_EVENT = "connect_to_device_manually"
    }
}

/**
 * Holds no state: every action is a callback with a no-op default, so previews and tests can
 * render it from a state alone. The tag is embedded in the test tags of the overlays.
 */
@Composable
internal fun DiscoverDeviceWithManualFragment.Companion.Screen(
    state: DiscoverDeviceUiState,
    modifier: Modifier = Modifier,
    tag: String = "",
    onCancelConfirm: () -> Unit = {},
    onCancelDismiss: () -> Unit = {},
    onBack: () -> Unit = {},
    onContinue: () -> Unit = {},
    onHelp: () -> Unit = {},
    onFinishDiscovery: () -> Unit = {},
) {
    // Back presses show the cancel dialog.
    OnBackPressed { onBack() }

    // Drawn independently of discoveryState, so the cancel dialog can appear together with the HUD
    // or an error dialog.
    if (state.showCancelableDialog) {
        CancelOnboardingDialog(
            onCancelConfirm,
            onCancelDismiss,
            tag = "CancelOnboardingDialog:$tag"
        )
    }

    when (state.discoveryState) {
        DeviceDiscoveryState.WIFI_NEEDED -> EnableWifiDialog(onFinishDiscovery)

        // All three in-progress states share one HUD, so the user does not see which step is
        // running.
        DeviceDiscoveryState.CONNECTING,
        DeviceDiscoveryState.ADDING_DEVICE,
        DeviceDiscoveryState.SECURING_CONNECTION -> ActivityHud(
            Modifier
                .testTag("ActivityHud:$tag")
        )

        DeviceDiscoveryState.FAILURE -> {
            when (state.errorType) {
                // Shows nothing if no error object is attached, even though the type is
                // ADD_DEVICE_ERROR.
                DeviceDiscoveryError.ADD_DEVICE_ERROR -> state.error?.let { error ->
                    ErrorDialog(
                        error.toBlinkCloudLocalizedError(LocalContext.current),
                        onClick = onFinishDiscovery,
                        tag = "ErrorDialog:$tag"
                    )
                }

                // Both OK and dismissing the dialog call onFinishDiscovery; the fragment's
                // errorType effect disconnects from the device Wi-Fi separately.
                DeviceDiscoveryError.DEVICE_CONNECTION_ERROR -> Dialog(
                    title = { Text(stringResource(R.string.no_access_points_title)) },
                    subText = { Text(stringResource(R.string.no_access_points_content)) },
                    primaryButton = {
                        Dialog.PrimaryButton(stringResource(R.string.ok), onFinishDiscovery)
                    },
                    onCancelRequest = onFinishDiscovery,
                )

                // These three errors share one message that has the product name inserted into it.
                DeviceDiscoveryError.SSID_RESPONSE_ERROR,
                DeviceDiscoveryError.SEND_KEY_ERROR,
                DeviceDiscoveryError.GET_FW_VERSION_ERROR -> ErrorDialog(
                    message = stringResource(
                        R.string.get_access_points_error,
                        stringResource(state.resources.productName)
                    ),
                    onClick = onFinishDiscovery
                )

                else -> Unit
            }
        }

        else -> Unit
    }

    // Always composed, after any overlay; its cancel button uses onBack, so it acts like a back
    // press and only opens the cancel dialog.
    OnboardingScreen(
        resources = state.resources.onboardingMap[ConnectWifiScreenKey.DISCOVER_DEVICE_WITH_MANUAL],
        screenName = tag,
        modifier = modifier,
        onCancelClick = onBack,
        onPrimaryClick = onContinue,
        onSecondaryClick = onHelp,
    )
}

/**
 * Unlike the connection-error dialog, this one passes no onCancelRequest, so only the OK button
 * calls onOkClick.
 */
@Composable
private fun EnableWifiDialog(
    onOkClick: () -> Unit,
) {
    Dialog(
        title = { Text(stringResource(R.string.network_needed_title)) },
        subText = { Text(stringResource(R.string.network_needed_content)) },
        primaryButton = {
            Dialog.PrimaryButton(stringResource(R.string.ok), onOkClick)
        },
    )
}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        // A default UiState shows the screen with no dialog or HUD that depends on state.
        DiscoverDeviceWithManualFragment.Screen(state = DiscoverDeviceUiState())
    }
}
