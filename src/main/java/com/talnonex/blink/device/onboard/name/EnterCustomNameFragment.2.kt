package com.talnonex.blink.device.onboard.name

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.talnonex.blink.R
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.textfield.TextField

import unnamed.SafeTheme

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        // The preview sets an error so that the error dialog is rendered.
        EnterCustomNameFragment.Screen(
            uiState = SelectNameUiState(
                areDefaultNamesEnabled = true,
                error = ErrorModel(message = "This is a error message"),
                isSaving = false,
                success = false,
            ),
        )
    }
}

@Composable
fun EnterCustomNameFragment.Companion.Screen(
    uiState: SelectNameUiState,
    modifier: Modifier = Modifier,
    screenName: String = "",
    onCancelConfirm: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onContinueClick: (String) -> Unit = { _ -> },
    onErrorOkClick: () -> Unit = {},
    onSuccess: () -> Unit = {},
) {
    // Keyed on success, so onSuccess runs once each time success turns true, not on every
    // recomposition.
    LaunchedEffect(uiState.success, onSuccess) {
        if (uiState.success) onSuccess()
    }
    // Null means the field was never edited, so the "cannot be blank" error stays hidden until the
    // user types and then clears it. Both values survive configuration changes.
    var deviceNameValue: String? by rememberSaveable { mutableStateOf(null) }
    var showCancelableDialog by rememberSaveable { mutableStateOf(false) }

    if (showCancelableDialog) {
        // Dismissing the dialog only hides it. Onboarding is cancelled only through
        // onCancelConfirm.
        CancelOnboardingDialog(
            onCancelConfirm,
            { showCancelableDialog = false },
            "CancelOnboardingDialog:$screenName",
        )
    }

    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarWithCancel(
                title = stringResource(R.string.add_device),
                screenName = screenName,
                onBackClick = onBackClick,
                onCancelClick = { showCancelableDialog = true },
            )
        },
        bottomBar = {
            StickyButtonModule {
                // The button is enabled on the untrimmed text, but the value sent is trimmed: "
                // Porch " is sent as "Porch".
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonModule.ButtonBackgroundPrimary:$screenName",
                    text = stringResource(R.string.continue_),
                    enabledState = (deviceNameValue ?: "").isNotEmpty().asEnabled,
                    onClick = { onContinueClick((deviceNameValue ?: "").trim()) },
                )
            }
        },
        backgroundColor = SafeTheme.colors.backgroundSurface,
    ) {
        // The dialog stays up while uiState.error is non-null. onErrorOkClick is expected to clear
        // it.
        if (uiState.error != null) {
            BlinkCloudErrorDialog(
                uiState.error,
                Modifier.testTag("BlinkCloudErrorDialog:enter-custom-name"),
                onErrorOkClick,
            )
        }
        if (uiState.isSaving) {
            ActivityHud()
        }
        // Scrolling keeps the field reachable when the keyboard or a small screen leaves too
        // little height.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            DescriptionArea(
                "DescriptionArea:$screenName",
                title = { Text(text = stringResource(R.string.name_your_device)) },
            )
            TextField(
                testTag = "TextField:device_name:$screenName",
                value = deviceNameValue ?: "",
                errorText = stringResource(R.string.device_name_cannot_be_blank)
                    .takeIf { deviceNameValue?.isBlank() == true },
                label = stringResource(R.string.device_name),
                // Character counter until the 255 limit is reached, then a limit message
                helperText = if ((deviceNameValue ?: "").trim().length < 255) {
                    "${(deviceNameValue ?: "").trim().length}/255"
                } else {
                    stringResource(R.string.x_max_limit_reached, 255)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                onValueChange = { newValue ->
                    // Input longer than 255 characters is rejected and the previous value kept
                    deviceNameValue = if (newValue.length > 255) deviceNameValue else newValue
                },
                singleLine = true,
            )
        }
    }
}
