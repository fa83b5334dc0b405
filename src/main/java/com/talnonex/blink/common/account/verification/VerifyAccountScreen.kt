/*
 * Renders an account-verification screen in which the user enters a PIN and submits it with a
 * sticky primary button. The PIN text lives in one remembered state that is passed to
 * VerifyAccountScreenContent and read by the button, which stays enabled only while not processing
 * and the text is exactly PIN_CODE_LENGTH characters long. Null back or sign-out callbacks hide
 * those top-bar buttons.
 */
package com.talnonex.blink.common.account.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar

@Composable
fun VerifyAccountScreen(
    modifier: Modifier = Modifier,
    value: Int = 0,
    processing: Boolean = false,
    onVerifyPin: (String) -> Unit = {},
    onAction: () -> Unit = {},
    onBackClick: (() -> Unit)? = null,
    onSignOutClick: (() -> Unit)? = null,
    onSecondaryAction: (() -> Unit)? = null,
    flag: Boolean = true,
    message: String = "",
    hint: String = ""
) {
    // Uses remember rather than rememberSaveable, so the typed PIN survives recomposition but not
    // a configuration change.
    val pinState = remember {
        mutableStateOf("")
    }
    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = stringResource(id = R.string.verify_account),
                navigationButton = onBackClick?.let { { NavigateUpButton(it) } },
                actions = {
                    if (onSignOutClick != null) {
                        TopAppBar.TextButton(
                            "TopAppBar.TextButton:sign-out",
                            onClick = onSignOutClick,
                            text = stringResource(id = R.string.sign_out)
                        )
                    }
                }
            )
        },
        buttonModule = {
            StickyButtonModule {
                ButtonModule.ButtonBackgroundPrimary(
                    "ButtonModule.ButtonBackgroundPrimary:verify_account",
                    text = stringResource(id = R.string.verify_code),
                    state = (!processing && pinState.value.length == PIN_CODE_LENGTH).asEnabled,
                    onClick = remember(onVerifyPin) {
                        {
                            onVerifyPin(pinState.value)
                        }
                    }
                )
            }
        },
        content = {
            VerifyAccountScreenContent(
                onSecondaryAction,
                value,
                onAction,
                flag,
                message,
                hint,
                pinState,
            )
        })
}

@Composable
@SafeXPreview
private fun Preview() {
    BlinkTheme { VerifyAccountScreen() }
}

@Composable
@SafeXPreview
private fun Preview2() {
    // Unlike Preview, this passes onBackClick, so the navigation button is shown.
    BlinkTheme { VerifyAccountScreen(onBackClick = {}) }
}

/**
 * Matched with ==, so longer input also keeps the button disabled.
 */
const val PIN_CODE_LENGTH = 6
