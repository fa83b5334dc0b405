/*
 * Shows the Wi-Fi network picker of device onboarding as a Compose screen hosted by a fragment.
 * The fragment collects state from two view models: a discovery view model shared across the
 * connect-to-wifi navigation graph, and a view model for this screen alone. It passes both states
 * and a set of callbacks into the stateless Screen composable. Screen shows at most one dialog,
 * chosen by priority, above a scaffold with the network list. User actions return to the fragment,
 * which updates a view model and navigates through a guard that acts only while this fragment is
 * the current destination.
 */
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
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.WepNetworkWarningDialog
import com.talnonex.blink.device.wifi.AccessPointOption
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceUiState
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.cell.ImageIconCell
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import unnamed.SafeTheme

@AndroidEntryPoint
class SelectWifiFragment : Hilt_SelectWifiFragment() {

    /**
     * Scoped to the connect-to-wifi graph, so every destination in that graph gets the same
     * instance while the graph is on the back stack, and the result set on cancel is seen beyond
     * this screen.
     */
    private val discoverDeviceViewModel by hiltNavGraphViewModels<DiscoverDeviceViewModel>(R.id.connect_to_wifi_nav_graph)

    /**
     * Scoped to this fragment, so dialog flags, progress and the scanned list do not outlive it.
     */
    private val viewModel by viewModels<SelectWifiViewModel>()

    /**
     * Also serves as the prefix or suffix of every test tag in the screen and as the step name
     * sent to onboarding tracking.
     */
    override val screenName: String = "wifi_selection"

    @Composable
    override fun ComposeContent() {
        // Both flows are collected only while the lifecycle is at least STARTED, and each new
        // value recomposes the screen.
        val discoverState by discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The Unit key runs this once each time the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }
        // Callbacks read this delegated state when they run, so a click always sends the latest
        // id, and a missing command id is sent as 0, for example null becomes 0L.
        val commandId by remember {
            derivedStateOf { discoverState.commandId ?: 0L }
        }
        val systemId by remember {
            derivedStateOf { discoverState.systemId }
        }
        // The product name comes from a string resource id held in the discovery state and fills
        // the get-SSIDs error message.
        val productName = getString(discoverState.resources.productName)
        Screen(
            uiState = uiState,
            discoverDeviceUiState = discoverState,
            deviceName = productName,
            screenName = screenName,
            accessPointIcon = { ap -> viewModel.getWifiImage(ap.accessPoint.getSignalNum(), ap.isBlocked) },
            onCancel = { viewModel.showCancelDialog() },
            onGetSsids = { viewModel.refreshSsids(commandId, systemId) },
            onCancelOnboardingConfirm = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                navigateIfCurrentDestination { ConnectToWifiNavGraphDirections.exit() }
            },
            onCancelOnboardingDismiss = {
                viewModel.dismissCancelDialog()
            },
            onErrorDismiss = {
                viewModel.dismissErrorDialog()
            },
            onOtherNetwork = {
                viewModel.networkSelected(null, commandId, systemId)
                navigateIfCurrentDestination { SelectWifiFragmentDirections.navigateToOtherWifi() }
            },
            onAccessPointSelected = { ap ->
                if (!ap.isBlocked) {
                    // The choice is recorded with the current command and system ids before the
                    // connect screen is opened with the same access point as its argument.
                    viewModel.networkSelected(ap.accessPoint, commandId, systemId)
                    navigateIfCurrentDestination {
                        DiscoverDeviceFragmentDirections.navigateToConnectToWifi(ap.accessPoint)
                    }
                } else {
                    // A blocked option never navigates or records a selection; it only raises the
                    // WEP warning.
                    viewModel.showWepNetworkWarningDialog()
                }
            },
            onWepWarningDismiss = {
                viewModel.dismissWepNetworkWarningDialog()
            }
        )
    }

    // Navigates only while this fragment is still the current destination.
    private inline fun navigateIfCurrentDestination(directions: () -> NavDirections) {
        // Matches the fully qualified class name of this fragment against the current destination,
        // which may be a fragment or a dialog destination. If it is neither, the class name is
        // null and nothing happens. After a first tap moves to the connect screen, the current
        // class name no longer matches, so a second quick tap is ignored instead of navigating
        // again.
        val name = javaClass.name
        val controller = findNavController()
        val currentClassName =
            (controller.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // Because the function is inline and directions() is evaluated only here, no NavDirections
        // is built when the check fails.
        if (name == currentClassName) {
            findNavController().navigate(directions())
        }
    }

    /**
     * Empty on purpose so Screen can be declared as an extension on it and called without a
     * fragment instance, as Preview does.
     */
    companion object
}

/**
 * Holds no state of its own: everything comes from the two UI states, and every callback defaults
 * to a no-op so callers may pass only the states.
 */
@Composable
fun SelectWifiFragment.Companion.Screen(
    uiState: SelectWifiUiState,
    discoverDeviceUiState: DiscoverDeviceUiState,
    deviceName: String,
    modifier: Modifier = Modifier,
    screenName: String = "",
    accessPointIcon: (AccessPointOption) -> Int = { R.drawable.wifi_4bars_green },
    onCancel: () -> Unit = {},
    onGetSsids: () -> Unit = {},
    onCancelOnboardingConfirm: () -> Unit = {},
    onCancelOnboardingDismiss: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    onOtherNetwork: () -> Unit = {},
    onAccessPointSelected: (AccessPointOption) -> Unit = {},
    onWepWarningDismiss: () -> Unit = {}
) {
    OnBackPressed {}
    // Dialogs
    when {
        // The first true branch wins, giving the order error, no access points, progress, cancel,
        // then WEP warning. For example, while isProgress is true a requested cancel dialog stays
        // hidden until progress ends, and an error hides the HUD.
        uiState.getSsidsError != null -> {
            ErrorDialog(
                message = stringResource(R.string.get_access_points_error, deviceName),
                onButtonClick = onErrorDismiss,
                screenName = "ErrorDialog:$screenName"
            )
        }

        // Closed through the same onErrorDismiss callback as the error dialog.
        uiState.showNoAccessPointsDialog -> {
            Dialog(
                title = {
                    Dialog.Title(text = stringResource(R.string.no_access_points_found))
                },
                subText = {
                    Dialog.SubText(text = stringResource(R.string.no_access_points_found_description))
                },
                primaryButton = {
                    Dialog.PrimaryButton(
                        text = stringResource(R.string.ok),
                        onClick = onErrorDismiss,
                    )
                },
                testTag = "Dialog:$screenName",
            )
        }

        // Drawn as an overlay while the list and buttons below stay composed.
        uiState.isProgress -> {
            ActivityHud(testTag = "ActivityHud:$screenName")
        }

        uiState.showCancelableDialog -> {
            CancelOnboardingDialog(
                onLeaveClick = onCancelOnboardingConfirm,
                onStayClick = onCancelOnboardingDismiss,
                tag = "CancelOnboardingDialog:$screenName"
            )
        }
        uiState.showWepNetworkWarningDialog -> {
            WepNetworkWarningDialog(
                onButtonClick = onWepWarningDismiss,
                tag = "WepNetworkWarningDialog:$screenName",
            )
        }
    }
    // Screen
    SafeScaffold(
        modifier = modifier,
        backgroundColor = SafeTheme.colors.backgroundSurface,
        topBar = {
            TopAppBarWithCancel(
                tag = screenName,
                title = stringResource(R.string.add_device),
                onCancelClick = onCancel,
            )
        },
        buttonModule = {
            StickyButtonModule {
                // Refresh goes through onGetSsids, which the fragment turns into a request with
                // the current command and system ids.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "PrimaryButton:$screenName",
                    onClick = onGetSsids,
                    text = stringResource(R.string.refresh),
                )
            }
        },
    ) {
        // The content is always composed, whichever dialog is showing above it.
        ScreenContent(
            screenName = screenName,
            uiState = uiState,
            discoverDeviceUiState = discoverDeviceUiState,
            accessPointIcon = accessPointIcon,
            onAccessPointSelected = onAccessPointSelected,
            onOtherNetwork = onOtherNetwork,
        )
    }
}

/**
 * Screen never passes a description, so its error dialog shows only the title, icon and OK button.
 */
@Composable
private fun ErrorDialog(
    message: String,
    description: String? = null,
    onButtonClick: () -> Unit = {},
    screenName: String = "",
) {
    // The screenName parameter is used directly as the test tag; Screen already passes it with the
    // ErrorDialog prefix.
    Dialog(
        title = {
            Dialog.Title(text = message)
        },
        subText = {
            if (description != null) {
                Dialog.SubText(text = description)
            }
        },
        media = {
            Icon(painter = painterResource(R.drawable.ic_error), contentDescription = null)
        },
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.ok),
                onClick = onButtonClick,
            )
        },
        testTag = screenName,
    )
}

@SafeXPreview
@Composable
private fun Preview() {
    // Uses default states and the default icon lambda, so every row shows the four-bar green
    // image.
    BlinkTheme {
        SelectWifiFragment.Screen(
            uiState = SelectWifiUiState(),
            discoverDeviceUiState = DiscoverDeviceUiState(),
            deviceName = "Camera 123456789",
        )
    }
}

/**
 * The scanned networks, strongest first, each with its signal icon, then a row for a network that
 * is not in the list.
 */
@Composable
private fun ScreenContent(
    screenName: String,
    uiState: SelectWifiUiState,
    discoverDeviceUiState: DiscoverDeviceUiState,
    accessPointIcon: (AccessPointOption) -> Int,
    onAccessPointSelected: (AccessPointOption) -> Unit,
    onOtherNetwork: () -> Unit,
) {
    // A scrolling Column composes every row at once rather than lazily.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The option list depends on both view models, because the discovery state's wepAllowed
        // flag is passed into the screen state's accessPointOptions.
        uiState.accessPointOptions(discoverDeviceUiState.wepAllowed).forEach { option ->
            ImageIconCell(
                testTag = "ImageIconCell:$screenName-${option.accessPoint.ssid}",
                image = { ImageIconCell.RightIcon(painterResource(accessPointIcon(option))) },
                title = { Text(option.accessPoint.ssid) },
                onClick = { onAccessPointSelected(option) },
            )
        }
        // Always shown last and without an icon, even when the scan found no networks.
        ImageIconCell(
            testTag = "ImageIconCell:$screenName-other",
            image = {},
            title = { Text(stringResource(R.string.other_network)) },
            onClick = onOtherNetwork,
        )
    }
}
