/*
 * Collects a Wi-Fi name and password for a device being onboarded and hands them to
 * ConnectToWifiViewModel, with the device identifiers and credentials supplied by
 * DiscoverDeviceViewModel. The fragment collects the state of both view models and turns each user
 * action into view model calls, plus navigation guarded by navigateIfCurrentDestination. It passes
 * all of this to Screen, which holds the typed text in saveable state. Screen draws the form and
 * at most one overlay at a time: a progress HUD, an error dialog, a cancel dialog or a success
 * dialog. The outcome (CANCELED or SUCCESS) is recorded on DiscoverDeviceViewModel before the flow
 * exits its nav graph.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.wifi.connect.ConnectToWifiNetworkUiState
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.textfield.SecureTextField
import com.quarolor.android.safex.base.textfield.TextField
import unnamed.SafeTheme

/**
 * Hilt entry point; the Hilt_ base class is generated by Hilt, and screenName and eventTracker are
 * used here as members it provides.
 */
@AndroidEntryPoint
class EnterWifiInfoFragment : Hilt_EnterWifiInfoFragment() {

    /**
     * Scoped to this fragment, so the connection attempt's state lasts only as long as this
     * screen.
     */
    private val viewModel: ConnectToWifiViewModel by viewModels()
    /**
     * Scoped to connect_to_wifi_nav_graph, so this instance and its discovered device data
     * (systemId, deviceId, auth, access points) are shared with the other destinations in that
     * graph.
     */
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by hiltNavGraphViewModels(R.id.connect_to_wifi_nav_graph)
    /**
     * Only securityType is read, and it is forwarded unchanged to connectToWifi.
     */
    private val args: EnterWifiInfoFragmentArgs by navArgs()
    /**
     * Used for onboarding-step tracking and as the suffix of every test tag in Screen.
     */
    override val screenName = "enter_wifi_info"

    companion object {
        private const val JOIN_BUTTON_EVENT = "join"
    }

    @Composable
    override fun ComposeContent() {
        // Lifecycle-aware collection stops updates while the fragment is below STARTED, and
        // recomposes Screen whenever either state changes.
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        val discoverDeviceState = discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()

        // The Unit key runs this once each time ComposeContent enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }

        // productName is a string resource id, so getString resolves it to the displayed device
        // name. A null commandId is sent as 0L in connectToWifi below.
        Screen(
            uiState = state.value,
            screenName = screenName,
            deviceName = getString(discoverDeviceState.value.resources.productName),
            systemName = discoverDeviceState.value.systemName,
            onCancel = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                navigateIfCurrentDestination { navigate(ConnectToWifiNavGraphDirections.exit()) }
            },
            onBackClick = {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
                discoverDeviceViewModel.finishDeviceDiscovery()
                viewModel.dismissErrorDialog()
                navigateIfCurrentDestination { navigate(EnterWifiInfoFragmentDirections.navigateToDiscoverDevice()) }
            },
            onDoneClick = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.SUCCESS)
                navigateIfCurrentDestination { navigate(ConnectToWifiNavGraphDirections.exit()) }
            },
            onTryAgain = {
                navigateIfCurrentDestination { navigateUp() }
            },
            connectToWifi = { password, wifiName ->
                eventTracker.trackButtonPress(JOIN_BUTTON_EVENT)
                viewModel.connectToWifi(
                    ssId = wifiName,
                    accessPoints = discoverDeviceState.value.accessPoints,
                    securityType = args.securityType,
                    passwordEntered = password,
                    systemId = discoverDeviceState.value.systemId,
                    commandId = discoverDeviceState.value.commandId ?: 0L,
                    deviceId = discoverDeviceState.value.deviceId,
                    auth = discoverDeviceState.value.auth
                )
            },
            onReconnect = {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
                viewModel.reconnectToBlinkServersHandled()
            }
        )
    }

    // Navigates only while this fragment is still the current destination, so repeated clicks don't navigate twice.
    private inline fun Fragment.navigateIfCurrentDestination(navigate: NavController.() -> Unit) {
        // If the current destination is neither a fragment nor a dialog destination,
        // currentClassName ends up null, and the comparison below fails.
        val navController = findNavController()
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // The class name comes from the fragment instance. If a navigation has already happened,
        // the back stack's current destination differs, and a second tap does nothing.
        if (javaClass.name == currentClassName) {
            // Here navigate is the lambda parameter, not NavController.navigate. It runs with the
            // controller as receiver, so the caller's navigate(...) or navigateUp() acts on it.
            findNavController().navigate()
        }
    }
}

/**
 * Defined on the companion so that it can be called without a fragment. Every callback and text
 * has a default, which is why Preview can pass only a UI state.
 */
@Composable
fun EnterWifiInfoFragment.Companion.Screen(
    uiState: ConnectToWifiNetworkUiState,
    modifier: Modifier = Modifier,
    screenName: String = "",
    deviceName: String = "",
    systemName: String = "",
    onCancel: () -> Unit = {},
    onTryAgain: () -> Unit = {},
    onDoneClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    connectToWifi: (password: String, ssid: String) -> Unit = { _, _ -> },
    onReconnect: () -> Unit = {},
) {
    // System back is swallowed; leaving goes through the top app bar
    OnBackPressed { }
    // rememberSaveable keeps the typed password, the name, the error flag and the cancel-dialog
    // flag across configuration changes and process recreation.
    val password = rememberSaveable { mutableStateOf("") }
    val wifiName = rememberSaveable { mutableStateOf("") }
    val isWifiNameDirty = rememberSaveable { mutableStateOf(false) }
    val shouldShowCancelDialog = rememberSaveable { mutableStateOf(false) }

    // The branch order sets the priority: progress hides any error, the error hides the cancel
    // dialog, and the cancel dialog hides the success dialog. The scaffold below is always
    // composed beneath the overlay.
    if (uiState.isProgress) {
        val progressTitle =
            if (uiState.isUpdateFirmware)
                // Only the firmware-update progress title takes the device name as a format
                // argument. Other titles are looked up without arguments.
                stringResource(uiState.progressTitle, deviceName)
            else
                stringResource(uiState.progressTitle)

        ActivityHud(
            title = progressTitle,
            testTag = "ActivityHud:$screenName"
        )

        // This runs during composition on each recomposition while the flag holds. The fragment's
        // handler disconnects from the device Wi-Fi and calls reconnectToBlinkServersHandled on
        // the view model.
        if (uiState.reconnectToBlinkServers) {
            onReconnect()
        }
    } else if (uiState.error != null) {
        // Its only action, Try Again, maps to navigateUp in the fragment.
        Dialog(
            title = {
                Text(
                    stringResource(
                        R.string.x_failed_to_connect,
                        deviceName
                    )
                )
            },
            subText = {
                Text(
                    stringResource(
                        R.string.device_failed_to_connect_body,
                        deviceName
                    )
                )
            },
            primaryButton = {
                Dialog.PrimaryButtonNegative(
                    stringResource(R.string.try_again),
                    onClick = onTryAgain
                )
            },
            testTag = "ErrorDialog:$screenName"
        )
    } else if (shouldShowCancelDialog.value) {
        // Leave calls onCancel, which records CANCELED and exits the graph. Stay just clears the
        // flag, so the form shows again.
        CancelOnboardingDialog(
            onLeaveClick = onCancel,
            onStayClick = remember(shouldShowCancelDialog) { { shouldShowCancelDialog.value = false } },
            tag = "CancelOnboardingDialog:$screenName"
        )
    } else if (uiState.showSuccessDialog) {
        // Done records SUCCESS on the shared view model and exits the graph.
        Dialog(
            title = {
                Text(
                    stringResource(
                        R.string.x_added_to_home_screen,
                        deviceName, systemName
                    )
                )
            },
            subText = {
                Text(stringResource(R.string.device_added_body))
            },
            media = {
                Icon(
                    painter = painterResource(R.drawable.ic_success),
                    contentDescription = null
                )
            },
            primaryButton = {
                Dialog.PrimaryButton(
                    stringResource(R.string.done),
                    onClick = onDoneClick
                )
            }
        )
    }

    // The top bar's back arrow calls onBackClick. Its cancel action only raises the cancel dialog,
    // and nothing leaves until the user confirms.
    SafeScaffold(
        modifier = modifier,
        topBar = {
            val addDevice = stringResource(R.string.add_device)
            TopAppBarWithCancel(
                tag = screenName,
                title = addDevice,
                onNavigateUp = onBackClick,
                onCancelClick = remember(shouldShowCancelDialog) { { shouldShowCancelDialog.value = true } }
            )
        },
        buttonModule = {
            StickyButtonModule {
                // Join stays disabled while the name is empty, but an empty password is accepted.
                // The click handler reads both states at click time, so it always sends the latest
                // text. Its argument order (password, name) matches the connectToWifi signature.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonModule.ButtonBackgroundPrimary:$screenName",
                    text = stringResource(R.string.join),
                    state = if (wifiName.value.isEmpty()) Disabled else Enabled,
                    onClick = remember(connectToWifi, password, wifiName) { { connectToWifi(password.value, wifiName.value) } }
                )
            }
        },
        backgroundColor = SafeTheme.colors.backgroundSurface
    ) {
        // A scrollable column keeps the fields reachable when the keyboard reduces the available
        // height.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DescriptionArea(
                testTag = "DescriptionArea:$screenName",
                title = {
                    Text(stringResource(R.string.enter_wifi_info_title))
                }
            )

            TextField(
                text = wifiName.value,
                onValueChange = remember(wifiName, isWifiNameDirty) { { name ->
                    wifiName.value = name
                    // The flag is recomputed on every edit, so it is true only after an edit
                    // leaves the name empty. For example, typing "a" sets it false, then deleting
                    // that character sets it true and shows wifi_name_error. The error never shows
                    // before the first edit.
                    isWifiNameDirty.value = wifiName.value.isEmpty()
                } },
                testTag = "TextField:wifi_name:$screenName",
                label = stringResource(R.string.wifi_name),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                supportingText = if (isWifiNameDirty.value) stringResource(R.string.wifi_name_error) else null
            )

            // ImeAction.Done ends the keyboard flow here, after the name field's Next.
            SecureTextField(
                text = password.value,
                onValueChange = remember(password) { { value -> password.value = value } },
                testTag = "TextField:password:$screenName",
                label = stringResource(R.string.password),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                )
            )
        }
    }
}

/**
 * Uses a default ConnectToWifiNetworkUiState and default callbacks. What it shows depends on that
 * state's defaults.
 */
@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        EnterWifiInfoFragment.Screen(
            uiState = ConnectToWifiNetworkUiState(),
        )
    }
}
