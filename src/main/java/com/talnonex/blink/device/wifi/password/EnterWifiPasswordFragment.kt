/*
 * Shows the Wi-Fi password screen for adding a device and joins the chosen access point through
 * ConnectToWifiViewModel, using the password plus IDs and auth from the device-discovery flow.
 * ComposeContent collects two states: connection progress from a fragment-scoped view model, and
 * discovery data from a view model shared across connect_to_wifi_nav_graph. It passes both into
 * the Screen composable with callbacks that update the view models and navigate. Screen shows at
 * most one overlay (progress HUD, error, success or cancel dialog) above a scaffold holding the
 * password field and a Next button. Open networks skip the field and join at once with an empty
 * password.
 */
package com.talnonex.blink.device.wifi.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.talnonex.blink.ConnectToWifiNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.device.wifi.connect.ConnectToWifiViewModel
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceResult
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceUiState
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.wifi.connect.ConnectToWifiNetworkUiState
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import com.quarolor.android.safex.base.textfield.SecureTextField
import unnamed.SafeTheme

/**
 * Navigation callbacks act only while the nav controller's current destination is this fragment's
 * class, so a tap on a screen that is no longer current does nothing.
 */
@AndroidEntryPoint
class EnterWifiPasswordFragment : Hilt_EnterWifiPasswordFragment() {

    companion object {
        /**
         * Logged on every join attempt, whether it starts from the Next button or from the
         * automatic open-network join, because both go through connectToWifi.
         */
        private const val JOIN_BUTTON_EVENT = "join"
    }

    /**
     * Fragment-scoped, so connection progress and dialog flags belong to this screen only.
     */
    private val viewModel: ConnectToWifiViewModel by viewModels()
    /**
     * Scoped to the nav graph, so discovery data (system, command and device IDs, auth, product
     * name) and the result set here are shared with the graph's other screens.
     */
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by hiltNavGraphViewModels(R.id.connect_to_wifi_nav_graph)
    private val args: EnterWifiPasswordFragmentArgs by navArgs()
    /**
     * Also used as the suffix of every test tag in Screen and as the tracked onboarding step.
     */
    override val screenName = "enter_wifi_password"

    @Composable
    override fun ComposeContent() {
        // Callbacks read these states through .value when invoked, so they always see the latest
        // collected values.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val discoverDeviceUiState = discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the step is tracked once when this content enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }

        // If the wifi is an open network, we will immediately attempt to connect since
        // we don't need the password
        LaunchedEffect(args.accessPoint) {
            // Keyed on accessPoint, so the automatic join runs again only if the argument changes;
            // it uses the discovery state as of launch.
            if (!args.accessPoint.isSecure()) {
                connectToWifi(discoverDeviceUiState.value, "")
            }
        }

        Screen(
            uiState = uiState.value,
            ssid = args.accessPoint.ssid,
            deviceName = getString(discoverDeviceUiState.value.resources.productName),
            systemName = discoverDeviceUiState.value.systemName,
            screenName = screenName,
            onBackClick = {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
                // Discard the current discover device flow
                discoverDeviceViewModel.finishDeviceDiscovery()
                viewModel.dismissErrorDialog()
                if (this@EnterWifiPasswordFragment.javaClass.name == currentDestinationClassName()) {
                    // Back first disconnects from the device's Wi-Fi, ends discovery and clears
                    // any error dialog, then returns to the discovery screen.
                    findNavController().navigate(EnterWifiPasswordFragmentDirections.navigateToDiscoverDevice())
                }
            },
            onDoneClick = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.SUCCESS)
                if (this@EnterWifiPasswordFragment.javaClass.name == currentDestinationClassName()) {
                    // The SUCCESS result is stored in the shared view model before the whole graph
                    // is exited.
                    findNavController().navigate(ConnectToWifiNavGraphDirections.exit())
                }
            },
            onTryAgainClick = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                if (this@EnterWifiPasswordFragment.javaClass.name == currentDestinationClassName()) {
                    // Try again does not retry on this screen: it reports CANCELED and exits the
                    // graph, like Done but with the other result.
                    findNavController().navigate(ConnectToWifiNavGraphDirections.exit())
                }
            },
            onDismissCancelOnboarding = { viewModel.dismissCancelDialog() },
            onConfirmCancelOnboarding = {
                if (this@EnterWifiPasswordFragment.javaClass.name == currentDestinationClassName()) {
                    // Leaving from the cancel dialog only goes up one destination, without the
                    // cleanup that onBackClick performs.
                    findNavController().navigateUp()
                }
            },
            onCancelOnboardingDialog = { viewModel.showCancelDialog() },
            onPasswordChange = { password ->
                connectToWifi(discoverDeviceUiState.value, password)
            },
            onReconnect = {
                discoverDeviceViewModel.disconnectFromDeviceWifi()
                viewModel.reconnectToBlinkServersHandled()
            },
            isOnboarding = !discoverDeviceUiState.value.isChangingWifiForExistingDevice,
        )
    }

    // Class name of the current fragment or dialog destination, used to avoid navigating from a stale screen
    private fun currentDestinationClassName(): String? {
        val navController = findNavController()
        // Falls back to dialog destinations; any other destination type yields null, which never
        // matches the class name, so the caller skips navigation.
        return (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    }

    private fun connectToWifi(discoverDeviceUiState: DiscoverDeviceUiState, password: String) {
        // Tracking happens before the join request, so an attempt is logged even if the view model
        // rejects it.
        eventTracker.trackButtonPress(JOIN_BUTTON_EVENT)
        // A missing commandId is sent as 0L; the other discovery fields are passed through
        // unchanged.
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

/**
 * Declared on the companion so it can be called as EnterWifiPasswordFragment.Screen without a
 * fragment instance, as Preview does; every callback defaults to a no-op.
 */
@Composable
fun EnterWifiPasswordFragment.Companion.Screen(
    uiState: ConnectToWifiNetworkUiState,
    ssid: String,
    deviceName: String,
    systemName: String,
    modifier: Modifier = Modifier,
    screenName: String = "",
    onTryAgainClick: () -> Unit = {},
    onDoneClick: () -> Unit = {},
    onConfirmCancelOnboarding: () -> Unit = {},
    onDismissCancelOnboarding: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onCancelOnboardingDialog: () -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onReconnect: () -> Unit = {},
    isOnboarding: Boolean = false
) {
    // rememberSaveable keeps the typed password across configuration changes; it reaches the view
    // model only when Next is tapped.
    val password = rememberSaveable { mutableStateOf("") }

    when {
        // A when with no subject takes only the first true branch, so the order is progress, then
        // error, then success, then cancel; if isProgress and error are both set, only the HUD
        // shows.
        uiState.isProgress -> {
            ActivityHud(
                title = when (uiState.isUpdateFirmware) {
                    // For firmware updates the progress title resource is formatted with the
                    // device name; otherwise it is used as is.
                    true -> stringResource(id = uiState.progressTitle, deviceName)
                    false -> stringResource(id = uiState.progressTitle)
                },
                testTag = "ActivityHud:${screenName}"
            )
            // Called from composition, not from an effect, so it runs on each recomposition of
            // this branch while the flag stays set.
            if (uiState.reconnectToBlinkServers) onReconnect()
        }

        // The error dialog's only button is try again, which the fragment maps to exiting the
        // graph with CANCELED.
        uiState.error != null -> Dialog(
            title = {
                Text(
                    text = stringResource(
                        id = R.string.x_failed_to_connect, deviceName
                    )
                )
            },
            media = {
                Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
            },
            primaryButton = {
                Dialog.PrimaryButtonNegative(
                    text = stringResource(R.string.try_again),
                    onClick = onTryAgainClick
                )
            },
            testTag = "ErrorDialog:${screenName}",
            subText = {},
        )

        // Onboarding shows a bold connected title; changing Wi-Fi for an existing device shows the
        // reconnected text followed directly by the bold system name, with no separator added
        // here.
        uiState.showSuccessDialog -> Dialog(
            title = {
                if (isOnboarding) {
                    Text(
                        text = stringResource(R.string.you_ve_connected_x, deviceName),
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    val reconnectedText = stringResource(R.string.you_have_reconnected_x, deviceName)
                    Text(
                        text = buildAnnotatedString {
                            append(reconnectedText)
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(systemName)
                            }
                        }
                    )
                }
            },
            media = {
                Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
            },
            subText = {
                Text(text = stringResource(R.string.appears_to_be_online))
            },
            primaryButton = {
                Dialog.PrimaryButton(
                    text = stringResource(R.string.done),
                    onClick = onDoneClick,
                )
            },
        )

        // Leave maps to navigateUp in the fragment, and Stay dismisses the dialog through the view
        // model.
        uiState.showCancelableDialog -> {
            CancelOnboardingDialog(
                onLeaveClick = onConfirmCancelOnboarding,
                onStayClick = onDismissCancelOnboarding,
                tag = "CancelOnboardingDialog:${screenName}",
            )
        }
    }

    // System back and the top bar's up action both go through the same onBackClick, so they do the
    // same cleanup and navigation.
    OnBackPressed { onBackClick() }

    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarWithCancel(
                tag = screenName,
                title = stringResource(R.string.add_device),
                onNavigateUp = onBackClick,
                onCancelClick = onCancelOnboardingDialog
            )
        },
        // Submits the entered password
        buttonModule = {
            Button(
                onClick = { onPasswordChange(password.value) },
                modifier = Modifier.testTag("PrimaryButton:${screenName}")
            ) {
                // Next sends whatever the field holds, an empty string included.
                Text(text = stringResource(R.string.next))
            }
        },
        backgroundColor = SafeTheme.colors.backgroundSurface
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The sentence is built as intro, one space, then the details in bold, for example
            // "intro text" + " " + bold text naming "Home Network".
            DescriptionArea(
                testTag = "DescriptionArea:${screenName}",
                subText = {
                    val intro = stringResource(R.string.all_devices_need_a_secure_connection)
                    val details = stringResource(R.string.x_uses_the_best_data, ssid)
                    Text(
                        buildAnnotatedString {
                            append(intro)
                            append(" ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(details)
                            }
                        }
                    )
                }
            )

            // Each edit only updates the saved local state; nothing is sent until Next is tapped.
            SecureTextField(
                testTag = "TextField:password:${screenName}",
                text = password.value,
                onValueChange = {
                    password.value = it
                },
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
 * Renders Screen with a default ConnectToWifiNetworkUiState and the no-op callbacks, so which
 * overlay shows depends only on that state's defaults.
 */
@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        EnterWifiPasswordFragment.Screen(
            uiState = ConnectToWifiNetworkUiState(),
            ssid = "Home Network",
            deviceName = "Camera",
            systemName = "Home"
        )
    }
}
