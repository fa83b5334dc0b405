/*
 * Runs the device-discovery step of Wi-Fi onboarding: a fragment reads a view model shared across
 * the connect-to-Wi-Fi nav graph and reacts to its UI state, while a stateless Screen composable
 * draws the matching dialogs, progress overlay and onboarding page. User actions flow from Screen
 * callbacks into view model calls. State changes then come back through keyed LaunchedEffects that
 * publish a fragment result, disconnect from the device's Wi-Fi or navigate onward. Every
 * navigation or pop first checks that the nav controller's current destination class is this
 * fragment, so a late state change does nothing once another screen is on top.
 */
package com.talnonex.blink.device.wifi.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.device.onboard.getAutomaticRegistrationName
import androidx.compose.ui.res.painterResource
import unnamed.SafeTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.common.device.module.ConnectWifiScreenKey
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog

@AndroidEntryPoint
class DiscoverDeviceFragment : Hilt_DiscoverDeviceFragment() {

    companion object {
        /**
         * RESULT_KEY is the fragment-result key that listeners register for. EXTRA_DEVICE_ID is
         * put in the bundle only on success, so a bundle without it means the flow was canceled.
         */
        const val RESULT_KEY = "DiscoverDeviceFragment.Result"
        const val EXTRA_DEVICE_ID = "DiscoverDeviceFragment.Result.DeviceId"
        /**
         * Event names passed to trackButtonPress when the discover, help and cancel-confirm
         * buttons are pressed.
         */
        private const val DISCOVER_BUTTON_EVENT = "discover_device"
        private const val HELP_BUTTON_EVENT = "discover_device_help"
        private const val CANCEL_BUTTON_EVENT = "discover_device_cancel"
    }

    /**
     * Scoped to connect_to_wifi_nav_graph, so every destination in that graph shares one instance
     * while the graph stays on the back stack.
     */
    private val viewModel by hiltNavGraphViewModels<DiscoverDeviceViewModel>(R.id.connect_to_wifi_nav_graph)

    /**
     * Also used as the onboarding step being tracked, the name given to cancelOnboarding, and the
     * suffix of the test tags in Screen.
     */
    override val screenName: String = "discover_device"

    @Composable
    override fun ComposeContent() {
        // Collection runs only while the lifecycle is at least STARTED, so state changes made in
        // the background reach the effects below on the next start.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Runs on every ON_START, including a return from the background. It reads uiState.value
        // rather than the collected snapshot, so it tests the state at that moment. A discovery
        // left in ADDING_DEVICE or CONNECTING is aborted rather than resumed.
        LifecycleEventEffect(Lifecycle.Event.ON_START) {
            if (arrayOf(
                    DeviceDiscoveryState.ADDING_DEVICE,
                    DeviceDiscoveryState.CONNECTING
                ).contains(viewModel.uiState.value.discoveryState)
            ) {
                viewModel.abortDeviceDiscovery()
            }
        }

        // Keyed on Unit, so this runs once each time ComposeContent enters composition, not on
        // every state change.
        LaunchedEffect(Unit) {
            viewModel.trackOnboardingStep(screenName)
            viewModel.clearLastOnboarding()
        }

        // Keyed on result, so each new result value is handled once. A null result, the initial
        // value, does nothing.
        LaunchedEffect(state.result) {
            when (state.result) {
                DiscoverDeviceResult.SUCCESS -> {
                    setFragmentResult(
                        RESULT_KEY,
                        bundleOf(EXTRA_DEVICE_ID to state.deviceId)
                    )
                    // The destination may be a plain fragment or a dialog fragment. If it is
                    // neither, className is null, the comparison fails and nothing is popped.
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // Example: if the success result arrives after SelectWifi has been pushed, the
                    // current class name is the SelectWifi fragment's, the check fails and the
                    // back stack is left alone.
                    if (this@DiscoverDeviceFragment.javaClass.name == currentClassName) {
                        findNavController().popBackStack()
                    }
                }
                DiscoverDeviceResult.CANCELED -> {
                    // An empty bundle is sent, so a listener tells cancel from success by the
                    // absence of EXTRA_DEVICE_ID.
                    setFragmentResult(
                        RESULT_KEY,
                        bundleOf() // No deviceId for canceled
                    )
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (this@DiscoverDeviceFragment.javaClass.name == currentClassName) {
                        findNavController().popBackStack()
                    }
                }
                null -> {
                    // Do nothing
                }
            }
        }

        // Only these four errors arise while connected to the device's own network, so only they
        // trigger a disconnect. ADD_DEVICE_ERROR and null leave the connection as it is.
        LaunchedEffect(state.errorType) {
            when (state.errorType) {
                DeviceDiscoveryError.DEVICE_CONNECTION_ERROR,
                DeviceDiscoveryError.SSID_RESPONSE_ERROR,
                DeviceDiscoveryError.SEND_KEY_ERROR,
                DeviceDiscoveryError.GET_FW_VERSION_ERROR -> {
                    viewModel.disconnectFromDeviceWifi()
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // On SUCCESS the view model is told first, then the flow moves to Wi-Fi selection.
        // accessPoints must be non-null in this state, because the !! throws otherwise.
        LaunchedEffect(state.discoveryState) {
            when (state.discoveryState) {
                DeviceDiscoveryState.SUCCESS -> {
                    viewModel.automaticConnectionSuccess()
                    // Verify we're on this screen
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (this@DiscoverDeviceFragment.javaClass.name == currentClassName) {
                        findNavController().navigate(
                            DiscoverDeviceFragmentDirections.navigateToSelectWifi(
                                state.accessPoints!!
                            )
                        )
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // The cancel confirm tracks the event, cancels onboarding, then sets CANCELED, which the
        // result effect above turns into a fragment result and a pop. Next builds a registration
        // name from the product name and serial string, using an empty serial when none is known.
        Screen(
            screenTag = screenName,
            uiState = state,
            onErrorDismiss = viewModel::finishDeviceDiscovery,
            onOnboardingBack = viewModel::showCancelDialog,
            onCancelDialogConfirm = {
                eventTracker.trackButtonPress(CANCEL_BUTTON_EVENT)
                viewModel.cancelOnboarding(screenName)
                viewModel.setResult(DiscoverDeviceResult.CANCELED)
            },
            onCancelDialogDismiss = viewModel::dismissCancelDialog,
            onEnableWifiOk = viewModel::finishDeviceDiscovery,
            onOnboardingNext = {
                eventTracker.trackButtonPress(DISCOVER_BUTTON_EVENT)
                val serialNumberString = state.serialNumber?.serialString
                viewModel.startDiscovery(
                    this@DiscoverDeviceFragment.getAutomaticRegistrationName(
                        state.resources.productName,
                        serialNumberString ?: ""
                    )
                )
            },
            onContinue = {
                eventTracker.trackButtonPress(HELP_BUTTON_EVENT)
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Help opens the reset-device screen, guarded by the same current-destination
                    // check.
                    findNavController().navigate(DiscoverDeviceFragmentDirections.navigateToResetDevice())
                }
            },
            onDeviceConnectionErrorOk = {
                viewModel.automaticConnectionFailure()
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Acknowledging the wrong-network warning records an automatic-connection
                    // failure and falls back to manual connection.
                    findNavController().navigate(DiscoverDeviceFragmentDirections.navigateToDiscoverManualConnect())
                }
            },
            onDialogDismiss = viewModel::finishDeviceDiscovery,
        )
    }
}

// Screens
@Composable
fun DiscoverDeviceFragment.Companion.Screen(
    uiState: DiscoverDeviceUiState,
    modifier: Modifier = Modifier,
    screenTag: String = "",
    onErrorDismiss: () -> Unit = {},
    onContinue: () -> Unit = {},
    onCancelDialogDismiss: () -> Unit = {},
    onCancelDialogConfirm: () -> Unit = {},
    onEnableWifiOk: () -> Unit = {},
    onOnboardingBack: () -> Unit = {},
    onOnboardingNext: () -> Unit = {},
    onDeviceConnectionErrorOk: () -> Unit = {},
    onDialogDismiss: () -> Unit = {},
) {
    // Back presses are consumed and ignored on this screen
    OnBackPressed {
    }

    // At most one overlay is chosen per discoveryState. States not listed here show only the
    // onboarding page.
    when (uiState.discoveryState) {
        DeviceDiscoveryState.WIFI_NEEDED -> {
            EnableWifiDialog(
                onOkClick = onEnableWifiOk,
            )
        }

        // A FAILURE whose errorType is not matched below, including null, shows no dialog.
        DeviceDiscoveryState.FAILURE -> {
            when (uiState.errorType) {
                DeviceDiscoveryError.SEND_KEY_ERROR,
                DeviceDiscoveryError.GET_FW_VERSION_ERROR,
                DeviceDiscoveryError.SSID_RESPONSE_ERROR -> {
                    // The title names the product, using the string resource id held in
                    // uiState.resources.productName.
                    ErrorDialog(
                        message = stringResource(
                            R.string.get_access_points_error,
                            stringResource(uiState.resources.productName),
                        ),
                        onPrimaryButtonClick = onErrorDismiss,
                    )
                }

                // The OK button leads to manual connect. Dismissing the dialog any other way
                // finishes discovery instead.
                DeviceDiscoveryError.DEVICE_CONNECTION_ERROR -> {
                    Dialog(
                        title = {
                            Dialog.Title(
                                stringResource(R.string.warning),
                            )
                        },
                        subText = {
                            Dialog.SubText(
                                stringResource(R.string.wrong_wifi_network),
                            )
                        },
                        primaryButton = {
                            Dialog.PrimaryButton(
                                text = stringResource(R.string.ok),
                                onClick = onDeviceConnectionErrorOk,
                            )
                        },
                        onCancelRequest = onDialogDismiss,
                    )
                }

                // The dialog is shown only when an error object is present. It is turned into
                // localized text with the current Context.
                DeviceDiscoveryError.ADD_DEVICE_ERROR -> {
                    uiState.error?.let { error ->
                        ErrorDialog(
                            message = error.toBlinkCloudLocalizedError(LocalContext.current),
                            onPrimaryButtonClick = onErrorDismiss,
                        )
                    }
                }

                else -> {}
            }
        }

        // One progress overlay covers all three in-flight states. Its tag for this screen is
        // "ActivityHud:discover_device".
        DeviceDiscoveryState.CONNECTING,
        DeviceDiscoveryState.ADDING_DEVICE,
        DeviceDiscoveryState.SECURING_CONNECTION -> {
            ActivityHud(
                modifier = Modifier
                    .testTag("ActivityHud:${screenTag}")
            )
        }

        else -> {}
    }

    // Checked apart from discoveryState, so the cancel dialog can appear together with a dialog or
    // the progress overlay.
    if (uiState.showCancelableDialog) {
        CancelOnboardingDialog(
            onStayClick = onCancelDialogDismiss,
            onLeaveClick = onCancelDialogConfirm,
            tag = "CancelOnboardingDialog:${screenTag}",
        )
    }

    // Always drawn beneath any overlay. Its resources come from the map entry for DISCOVER_DEVICE,
    // which is null if the map lacks that key.
    OnboardingScreen(
        resources = uiState.resources.onboardingMap[ConnectWifiScreenKey.DISCOVER_DEVICE],
        screenName = screenTag,
        modifier = modifier,
        onCancelClick = onOnboardingBack,
        onPrimaryClick = onOnboardingNext,
        onSecondaryClick = onContinue,
    )
}

// Dialogs
@Composable
private fun EnableWifiDialog(
    onOkClick: () -> Unit,
) {
    // Sets no cancel handler, so OK, which calls finishDeviceDiscovery through the fragment, is
    // the only action offered.
    Dialog(
        title = {
            Dialog.Title(stringResource(R.string.enable_wifi))
        },
        subText = {
            Dialog.SubText(stringResource(R.string.enable_wifi_message))
        },
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.ok),
                onClick = onOkClick,
            )
        },
    )
}

/**
 * Shows the message as the title with a warning icon. The sub-text slot stays empty when
 * description is null.
 */
@Composable
private fun ErrorDialog(
    message: String,
    description: String? = null,
    onPrimaryButtonClick: () -> Unit,
) {
    Dialog(
        title = {
            Dialog.Title(message)
        },
        subText = {
            if (description != null) {
                Dialog.SubText(description)
            }
        },
        media = {
            Dialog.Icon(painterResource(R.drawable.warning), tint = SafeTheme.colors.negativeBase)
        },
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.ok),
                onClick = onPrimaryButtonClick,
            )
        },
    )
}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        // Renders Screen with a default DiscoverDeviceUiState and no-op callbacks, so what appears
        // depends only on those defaults.
        DiscoverDeviceFragment.Screen(uiState = DiscoverDeviceUiState())
    }
}
