package com.talnonex.blink.device.wifi.select

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.WepNetworkWarningDialog
import com.talnonex.blink.device.wifi.AccessPointOption
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceUiState
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.button.PrimaryButton
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog

import unnamed.SafeTheme

/**
 * Stateless screen: every action goes out through a callback, and each default is a no-op. The
 * default icon ignores the option and always returns the same drawable.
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
    onRefresh: () -> Unit = {},
    onAccessPointSelected: (AccessPointOption) -> Unit = {},
    onWepWarningDismiss: () -> Unit = {}
) {
    // An empty handler is passed here, so leaving the screen is done through the top bar's cancel
    // action.
    OnBackPressed {}
    // Dialogs
    when {
        // Only the first true branch renders, so at most one overlay shows at a time. An error
        // takes priority over the empty-list dialog, the progress HUD, the cancel dialog and the
        // WEP warning.
        uiState.getSsidsError != null -> {
            // The error itself is never shown. The message only names the device.
            ErrorDialog(
                message = stringResource(R.string.get_access_points_error, deviceName),
                onButtonClick = onErrorDismiss,
                screenName = "ErrorDialog:$screenName"
            )
        }

        // This dialog reuses onErrorDismiss, so closing it goes through the same callback as
        // closing the error dialog.
        uiState.showNoAccessPointsDialog -> {
            Dialog(
                title = {
                    Dialog.Title(text = stringResource(R.string.no_access_points_found))
                },
                text = {
                    Dialog.SubText(text = stringResource(R.string.no_access_points_found_description))
                },
                confirm = {
                    Dialog.PrimaryButton(
                        text = stringResource(R.string.ok),
                        onClick = onErrorDismiss,
                    )
                },
                screenName = "Dialog:$screenName",
            )
        }

        uiState.isProgress -> {
            ActivityHud(screenName = "ActivityHud:$screenName")
        }

        uiState.showCancelableDialog -> {
            CancelOnboardingDialog(
                onPrimaryClick = onCancelOnboardingConfirm,
                onSecondaryClick = onCancelOnboardingDismiss,
                screenName = "CancelOnboardingDialog:$screenName"
            )
        }
        uiState.showWepNetworkWarningDialog -> {
            WepNetworkWarningDialog(
                onOkClick = onWepWarningDismiss,
                screenName = "WepNetworkWarningDialog:$screenName",
            )
        }
    }
    // Screen
    SafeScaffold(
        modifier = modifier,
        containerColor = SafeTheme.colors.backgroundSurface,
        topBar = {
            TopAppBarWithCancel(
                screenName = screenName,
                titleText = stringResource(R.string.add_device),
                onCancelClick = onCancel,
            )
        },
        bottomBar = {
            StickyButtonModule {
                // The bottom button calls onGetSsids, while onRefresh is handed to the content
                // instead.
                PrimaryButton(
                    text = stringResource(R.string.refresh),
                    onClick = onGetSsids,
                    screenName = screenName,
                )
            }
        },
    ) {
        ScreenContent(
            modifier = it,
            screenName = screenName,
            uiState = uiState,
            discoverDeviceUiState = discoverDeviceUiState,
            accessPointIcon = accessPointIcon,
            onAccessPointSelected = onAccessPointSelected,
            onRefresh = onRefresh,
        )
    }
}

/**
 * When description is null, the text slot renders nothing. Screen never passes a description.
 */
@Composable
private fun ErrorDialog(
    message: String,
    description: String? = null,
    onButtonClick: () -> Unit = {},
    screenName: String = "",
) {
    Dialog(
        title = {
            Dialog.Title(text = message)
        },
        text = {
            if (description != null) {
                Dialog.SubText(text = description)
            }
        },
        icon = {
            Icon(painter = painterResource(R.drawable.ic_error), contentDescription = null)
        },
        confirm = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.ok),
                onClick = onButtonClick,
            )
        },
        screenName = screenName,
    )
}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        SelectWifiFragment.Screen(
            uiState = SelectWifiUiState(
                locationPermissionState = LocationPermissionState(showRationaleDialog = false),
                accessPoints = (1..5).map {
                    // Five entries with the second one selected. The signal quality is random in
                    // 0..4 on every preview render.
                    AccessPointOption(
                        ssid = "Wifi Name $it",
                        signalQuality = (0..4).random(),
                        isSelected = it == 2,
                    )
                },
            ),
            discoverDeviceUiState = DiscoverDeviceUiState(),
            deviceName = "Camera 123456789",
        )
    }
}
