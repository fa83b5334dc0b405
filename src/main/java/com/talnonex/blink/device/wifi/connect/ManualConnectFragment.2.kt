package com.talnonex.blink.device.wifi.connect

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.ConnectWifiScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.ErrorDialog
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.wifi.discover.DeviceDiscoveryError
import com.talnonex.blink.device.wifi.discover.DeviceDiscoveryState
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceUiState
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.feedback.dialog.Dialog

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
    // The empty handler swallows the system back press, so back navigation happens only through
    // onBack on the onboarding screen.
    OnBackPressed { /*do nothing*/ }

    // At most one dialog shows. CONNECTING wins over FAILURE, and the cancel dialog appears only
    // when neither applies.
    if (uiState.discoveryState == DeviceDiscoveryState.CONNECTING) {

        val dialogTag = "Dialog:$screenId"
        Dialog(
            titleBlock = {
                Dialog.Title(stringResource(uiState.loadingMessage))
            },
            textBlock = {},
            iconBlock = { DialogLoading() },
            buttonBlock = {
                Dialog.SecondaryButton(
                    stringResource(R.string.cancel),
                    onCancelLooking
                )
            },
            tag = dialogTag
        )
    } else if (uiState.discoveryState == DeviceDiscoveryState.FAILURE) {
        // Error types not listed here show no dialog while in FAILURE.
        when (uiState.errorType) {
            DeviceDiscoveryError.SSID_RESPONSE_ERROR,
            DeviceDiscoveryError.SEND_KEY_ERROR,
            DeviceDiscoveryError.GET_FW_VERSION_ERROR -> {
                ErrorDialog(
                    message = stringResource(R.string.get_access_points_error, ssid),
                    onOkClicked = onErrorDismiss,
                    tag = "ErrorDialog:$screenId"
                )
            }
            DeviceDiscoveryError.MANUAL_CONNECT_ERROR -> {
                val manualErrorTag = "ManualErrorDialog:$screenId"
                Dialog(
                    titleBlock = {},
                    textBlock = {},
                    buttonBlock = {
                        Dialog.PrimaryButton(
                            stringResource(R.string.reset_device),
                            navigateToResetDevice
                        )
                    },
                    tag = manualErrorTag
                )
            }
            else -> {}
        }
    } else if (uiState.showCancelableDialog) {
        CancelOnboardingDialog(onConfirmCancel, onDismissCancel, "CancelOnboardingDialog:$screenId")
    }

    // The screen is drawn in every state, with any dialog above it. A missing MANUAL_CONNECT entry
    // gives null resources rather than a cast failure. The parameter is the last four characters
    // of the serial: "AB12CD34" gives "CD34", a serial shorter than four passes whole, and a null
    // serial gives "".
    val resources =
        uiState.resources.onboardingMap[ConnectWifiScreenKey.MANUAL_CONNECT] as OnboardingScreenResources?
    OnboardingScreen(
        resources = resources,
        testTag = screenId,
        onNext = onNext,
        onDone = onDone,
        onBack = onBack,
        stringParams = arrayOf(uiState.serialNumber?.serialString.orEmpty().takeLast(4))
    )
}


@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        // LOOKING_FOR_DEVICE matches no dialog branch, so only the onboarding screen renders.
        ManualConnectFragment.Screen(DiscoverDeviceUiState(discoveryState = DeviceDiscoveryState.LOOKING_FOR_DEVICE))
    }
}
