package com.talnonex.blink.device.wifi.discover

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.ConnectWifiScreenKey
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog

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

    // Each state shows at most one dialog or HUD, and unlisted states add nothing over the
    // onboarding content.
    when (uiState.discoveryState) {
        DeviceDiscoveryState.WIFI_NEEDED -> {
            EnableWifiDialog(
                onOkClick = onEnableWifiOk,
            )
        }

        DeviceDiscoveryState.FAILURE -> {
            when (uiState.errorType) {
                DeviceDiscoveryError.SEND_KEY_ERROR,
                DeviceDiscoveryError.GET_FW_VERSION_ERROR,
                DeviceDiscoveryError.SSID_RESPONSE_ERROR -> {
                    // These three failures share one message, with the product name filled in from
                    // the UI state.
                    ErrorDialog(
                        message = stringResource(
                            R.string.get_access_points_error,
                            stringResource(uiState.resources.productName),
                        ),
                        onPrimaryButtonClick = onErrorDismiss,
                    )
                }

                DeviceDiscoveryError.DEVICE_CONNECTION_ERROR -> {
                    // Tapping OK calls onDeviceConnectionErrorOk, while dismissing any other way
                    // calls onDialogDismiss, so the two paths can be handled differently.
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
                        onDismissRequest = onDialogDismiss,
                    )
                }

                DeviceDiscoveryError.ADD_DEVICE_ERROR -> {
                    // Nothing is shown for ADD_DEVICE_ERROR while uiState.error is null, because
                    // the localized message is built from that error.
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

        DeviceDiscoveryState.CONNECTING,
        DeviceDiscoveryState.ADDING_DEVICE,
        DeviceDiscoveryState.SECURING_CONNECTION -> {
            // Adding screenTag to the tag lets tests tell apart the HUD on different screens.
            ActivityHud(
                modifier = Modifier
                    .testTag("ActivityHud:${screenTag}")
            )
        }

        else -> {}
    }

    // This check is separate from the discovery state, so the cancel dialog can appear on top of a
    // failure dialog or the activity HUD.
    if (uiState.showCancelableDialog) {
        CancelOnboardingDialog(
            onDismissRequest = onCancelDialogDismiss,
            onCancelClick = onCancelDialogConfirm,
            testTag = "CancelOnboardingDialog:${screenTag}",
        )
    }

    // The onboarding content is always composed, whatever the discovery state, so any dialog or
    // HUD above appears over it. If the map has no DISCOVER_DEVICE entry, the lookup passes null
    // resources.
    OnboardingScreen(
        resources = uiState.resources.onboardingMap[ConnectWifiScreenKey.DISCOVER_DEVICE],
        screenTag = screenTag,
        contentModifier = modifier,
        onPrevious = onOnboardingBack,
        onNext = onOnboardingNext,
        onContinue = onContinue,
    )
}

// Dialogs

@Composable
private fun EnableWifiDialog(
    onOkClick: () -> Unit,
) {
    // No dismiss callback is passed here, so OK is the only action this dialog reports.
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
        icon = {
            Dialog.ErrorIcon()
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
        DiscoverDeviceFragment.Screen(uiState = DiscoverDeviceUiState())
    }
}
