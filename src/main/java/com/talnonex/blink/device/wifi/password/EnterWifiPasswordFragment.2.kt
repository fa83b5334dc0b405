package com.talnonex.blink.device.wifi.password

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
import androidx.compose.runtime.Composable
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

import com.talnonex.blink.R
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
 * Tags are built as "<kind>:<screenName>", so with the default empty screenName they end in a bare
 * colon, e.g. "ErrorDialog:".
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
    // The typed password lives only here and survives configuration changes; the caller receives
    // it only when Next is tapped.
    val password = rememberSaveable { mutableStateOf("") }

    when {
        // Branches are tried in order, so at most one overlay shows: progress hides any error, and
        // an error hides the success or cancel dialog.
        uiState.isProgress -> {
            ActivityHud(
                title = when (uiState.isUpdateFirmware) {
                    true -> stringResource(id = uiState.progressTitle, deviceName)
                    false -> stringResource(id = uiState.progressTitle)
                },
                tag = "ActivityHud:${screenName}"
            )
            // This runs in composition, so it fires on every recomposition of this branch while
            // both flags are true; onReconnect must tolerate repeated calls.
            if (uiState.reconnectToBlinkServers) onReconnect()
        }

        uiState.error != null -> Dialog(
            title = {
                Text(
                    text = stringResource(
                        id = R.string.x_failed_to_connect, deviceName
                    )
                )
            },
            icon = {
                Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
            },
            primaryButton = {
                Dialog.PrimaryButtonNegative(
                    label = stringResource(R.string.try_again),
                    onClick = onTryAgainClick
                )
            },
            tag = "ErrorDialog:${screenName}",
        )

        uiState.showSuccessDialog -> Dialog(
            title = {
                if (isOnboarding) {
                    Text(
                        text = stringResource(R.string.you_ve_connected_x, deviceName),
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    // systemName is appended straight after this text with no separator, so any
                    // spacing must come from the string resource.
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
            icon = {
                Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
            },
            content = {
                Text(text = stringResource(R.string.appears_to_be_online))
            },
            primaryButton = {
                Dialog.PrimaryButton(
                    label = stringResource(R.string.done),
                    onClick = onDoneClick,
                )
            },
        )

        // Shown only when no progress, error or success state is active, since earlier branches
        // take priority.
        uiState.showCancelableDialog -> {
            CancelOnboardingDialog(
                onConfirm = onConfirmCancelOnboarding,
                onDismiss = onDismissCancelOnboarding,
                tag = "CancelOnboardingDialog:${screenName}",
            )
        }
    }

    // The system back press and the top bar back arrow both go to onBackClick.
    OnBackPressed { onBackClick() }

    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarWithCancel(
                screenName = screenName,
                title = stringResource(R.string.add_device),
                onBackClick = onBackClick,
                onCancelClick = onCancelOnboardingDialog
            )
        },
        // Submits the entered password
        bottomBar = {
            Button(
                onClick = { onPasswordChange(password.value) },
                modifier = Modifier.testTag("PrimaryButton:${screenName}")
            ) {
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
            DescriptionArea(
                tag = "DescriptionArea:${screenName}",
                description = {
                    val intro = stringResource(R.string.all_devices_need_a_secure_connection)
                    val details = stringResource(R.string.x_uses_the_best_data, ssid)
                    Text(
                        buildAnnotatedString {
                            // The intro and the bold SSID details are joined with a single space,
                            // e.g. "<intro> <details>".
                            append(intro)
                            append(" ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(details)
                            }
                        }
                    )
                }
            )

            // Each keystroke updates only local state; an untouched field is submitted as an empty
            // string.
            SecureTextField(
                tag = "TextField:password:${screenName}",
                value = password.value,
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

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        // Every callback keeps its no-op default and isOnboarding is false, so taps in the preview
        // do nothing.
        EnterWifiPasswordFragment.Screen(
            uiState = ConnectToWifiNetworkUiState(),
            ssid = "Home Network",
            deviceName = "Camera",
            systemName = "Home"
        )
    }
}
