package com.talnonex.blink.account.registration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.talnonex.blink.R
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.textfield.TextField
import com.quarolor.android.safex.base.topappbar.TopAppBarSimple

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        RegistrationEmailFragment.Screen(RegistrationUiState(email = "email"))
    }
}

/**
 * All callbacks default to no-ops, so the preview can render this screen from state alone.
 */
@Composable
fun RegistrationEmailFragment.Companion.Screen(
    uiState: RegistrationUiState,
    modifier: Modifier = Modifier,
    onEmailChange: (String) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {},
    onErrorDismiss: () -> Unit = {}
) {
    // The overlay shows for any progress other than None, and the same check disables Next below.
    if (uiState.progress != Progress.None) {
        Progress(uiState.progress)
    }
    // The dialog is drawn on every recomposition while uiState.error is non-null, so it stays up
    // until that state is cleared.
    uiState.error?.let { error ->
        BlinkCloudErrorDialog(error, onDismiss = onErrorDismiss)
    }
    SafeScaffold(
        topBar = {
            TopAppBarSimple(stringResource(R.string.create_account), onBack = onBack)
        },
        bottomBar = {
            StickyButtonModule {
                // Next is enabled only when no progress is showing and the email is valid, so it
                // cannot be pressed again mid-progress.
                ButtonModule.ButtonBackgroundPrimary(
                    "ButtonModule.ButtonBackgroundPrimary:next",
                    onClick = onNext,
                    text = stringResource(R.string.next),
                    enabled = (uiState.progress == Progress.None && uiState.emailValid).asEnabled
                )
            }
        }
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            DescriptionArea(
                "DescriptionArea:registration-email",
                title = { Text(stringResource(R.string.create_account)) },
                description = { Text(stringResource(R.string.email)) }
            )
            // The invalid-email hint appears only once something is typed, so an empty field shows
            // no error; Next still depends on emailValid alone.
            TextField(
                "TextField:email",
                value = uiState.email,
                onValueChange = onEmailChange,
                label = stringResource(R.string.email),
                supportingText = if (uiState.email.isNotEmpty() && !uiState.emailValid) {
                    stringResource(R.string.invalid_email)
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true
            )
        }
    }
}
