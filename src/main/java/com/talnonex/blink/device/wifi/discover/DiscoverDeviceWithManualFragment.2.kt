package com.talnonex.blink.device.wifi.discover

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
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
    // Back presses are swallowed while discovery is running.
    OnBackPressed { }

    // The cancel dialog depends only on its own flag, so it can appear on top of a discovery
    // dialog or the HUD.
    if (state.showCancelableDialog) {
        CancelOnboardingDialog(
            onCancelConfirm,
            onCancelDismiss,
            testTag = "CancelOnboardingDialog:$tag"
        )
    }

    // At most one discovery overlay shows at a time. States not listed add nothing on top of the
    // onboarding content.
    when (state.discoveryState) {
        DeviceDiscoveryState.WIFI_NEEDED -> EnableWifiDialog(onFinishDiscovery)

        DeviceDiscoveryState.CONNECTING,
        DeviceDiscoveryState.ADDING_DEVICE,
        DeviceDiscoveryState.SECURING_CONNECTION -> ActivityHud(
            Modifier
                .testTag("ActivityHud:$tag")
        )

        DeviceDiscoveryState.FAILURE -> {
            when (state.errorType) {
                // When the error is null, ADD_DEVICE_ERROR shows no dialog and the screen stays in
                // FAILURE with nothing to dismiss.
                DeviceDiscoveryError.ADD_DEVICE_ERROR -> state.error?.let { error ->
                    ErrorDialog(
                        error.toBlinkCloudLocalizedError(LocalContext.current),
                        onSubmit = onFinishDiscovery,
                        testTag = "ErrorDialog:$tag"
                    )
                }

                // Dismissing outside the dialog also calls onFinishDiscovery, so both exits lead
                // to the same place.
                DeviceDiscoveryError.DEVICE_CONNECTION_ERROR -> Dialog(
                    title = { Text(stringResource(R.string.no_access_points_title)) },
                    content = { Text(stringResource(R.string.no_access_points_content)) },
                    buttons = {
                        Dialog.PrimaryButton(stringResource(R.string.ok), onFinishDiscovery)
                    },
                    onDismissRequest = onFinishDiscovery,
                )

                // These three errors share one generic message that names the product.
                DeviceDiscoveryError.SSID_RESPONSE_ERROR,
                DeviceDiscoveryError.SEND_KEY_ERROR,
                DeviceDiscoveryError.GET_FW_VERSION_ERROR -> ErrorDialog(
                    title = stringResource(
                        R.string.get_access_points_error,
                        stringResource(state.resources.productName)
                    ),
                    onSubmit = onFinishDiscovery
                )

                else -> Unit
            }
        }

        else -> Unit
    }

    // The base screen is always composed. Its config is null when the map has no entry for this
    // key.
    OnboardingScreen(
        config = state.resources.onboardingMap[ConnectWifiScreenKey.DISCOVER_DEVICE_WITH_MANUAL],
        testTagPrefix = tag,
        modifier = modifier,
        onBack = onBack,
        onContinue = onContinue,
        onHelp = onHelp,
    )
}

@Composable
private fun EnableWifiDialog(
    onOkClick: () -> Unit,
) {
    // Unlike the no-access-points dialog, no onDismissRequest is passed here, so only the OK
    // button is wired to onOkClick.
    Dialog(
        title = { Text(stringResource(R.string.network_needed_title)) },
        content = { Text(stringResource(R.string.network_needed_content)) },
        buttons = {
            Dialog.PrimaryButton(stringResource(R.string.ok), onOkClick)
        },
    )
}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        DiscoverDeviceWithManualFragment.Screen(state = DiscoverDeviceUiStateFactory.createUiState())
    }
}
