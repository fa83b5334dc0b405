/*
 * Draws the password step of account registration as a stateless Compose screen. Everything shown
 * comes from a RegistrationPasswordUiState, and every user action leaves through a callback that
 * defaults to a no-op. The progress indicator and any error dialog are composed before the
 * scaffold whenever the state calls for them. An error whose status code maps to
 * EXISTING_ACCOUNT_RESPONSE_CODE gets a dedicated dialog, and any other error goes to the generic
 * cloud error dialog. Two secure fields and two hint cells sit in a scrolling column, while the
 * create-account button is pinned in a sticky button module.
 */
package com.talnonex.blink.account.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talnonex.blink.R as BlinkR
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.text.Text
import com.quarolor.android.safex.base.text.TextAnnotation
import com.quarolor.android.safex.base.textfield.SecureTextField
import com.quarolor.android.safex.base.topappbar.TopAppBarSimple

/**
 * Compared against the result of toBlinkErrorStatusCode to choose the existing-account dialog over
 * the generic error dialog.
 */
private const val EXISTING_ACCOUNT_RESPONSE_CODE = 201

/**
 * Declared on the companion so callers write RegistrationPasswordFragment.Screen. The default
 * no-op callbacks let the preview pass only a state.
 */
@Composable
fun RegistrationPasswordFragment.Companion.Screen(
    uiState: RegistrationPasswordUiState,
    modifier: Modifier = Modifier,
    onPassword1Change: (String) -> Unit = {},
    onPassword2Change: (String) -> Unit = {},
    onCreateAccount: () -> Unit = {},
    onBack: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    onExistingAccountOk: () -> Unit = {},
) {
    // Any progress value other than Progress.None is composed in addition to the scaffold, so the
    // form stays in the composition underneath it.
    if (uiState.progress != Progress.None) {
        Progress(
            progress = uiState.progress,
        )
    }
    if (uiState.error != null) {
        // An already existing account gets its own dialog; other errors use the generic one.
        if (uiState.error.toBlinkErrorStatusCode() == EXISTING_ACCOUNT_RESPONSE_CODE) {
            // This dialog reports its button through onExistingAccountOk, while the generic dialog
            // below uses onErrorDismiss. The caller therefore handles the two error kinds
            // separately.
            ExistingAccountErrorDialog(onExistingAccountOk)
        } else {
            BlinkCloudErrorDialog(
                error = uiState.error,
                action = onErrorDismiss,
            )
        }
    }
    SafeScaffold(
        topBar = {
            TopAppBarSimple(
                title = stringResource(BlinkR.string.create_account),
                onNavigateUpButtonClick = onBack,
            )
        },
        buttonModule = {
            StickyButtonModule {
                // The button's enabled state is derived only from createAccountEnabled. It sits in
                // the sticky module, outside the scrolling column, so it stays reachable however
                // far the form is scrolled.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonModule.ButtonBackgroundPrimary:create-account",
                    onClick = onCreateAccount,
                    text = stringResource(BlinkR.string.create_account),
                    state = uiState.createAccountEnabled.asEnabled,
                )
            }
        },
    ) {
        // The column scrolls so the fields and both hint cells stay reachable on short screens.
        // rememberScrollState keeps the position across recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DescriptionArea(
                testTag = "DescriptionArea:registration-password",
                image = {
                    Image(
                        painter = painterResource(BlinkR.drawable.register_in_progress),
                        modifier = Modifier.size(160.dp),
                        contentDescription = null,
                    )
                },
                title = {
                    Text.Rich(text = stringResource(BlinkR.string.create_password))
                },
                subText = {
                    Text.Rich(text = stringResource(BlinkR.string.create_password_description))
                },
            )

            SecureTextField(
                testTag = "SecureTextField:password1",
                text = uiState.password1,
                onValueChange = onPassword1Change,
                label = stringResource(BlinkR.string.password),
                supportingText = if (uiState.password1.isNotEmpty() && !uiState.passwordValid) {
                    stringResource(BlinkR.string.password_must_meet_requirements)
                } else {
                    null
                },
            )

            SecureTextField(
                testTag = "SecureTextField:password2",
                text = uiState.password2,
                onValueChange = onPassword2Change,
                label = stringResource(BlinkR.string.retype_password),
                supportingText = if (uiState.password2.isNotEmpty() && !uiState.passwordsMatch) {
                    stringResource(BlinkR.string.password_does_not_match)
                } else {
                    null
                },
            )

            // The terms text carries three tagged links. The "call" link builds a tel: link from
            // the help_number string, and the other two open fixed web pages for the terms and the
            // privacy statement.
            HintCell(
                testTag = "HintCell:tos",
                modifier = Modifier.widthIn(max = safeXContentMaxWidth),
                text = {
                    Text.Rich(
                        text = stringResource(BlinkR.string.create_account_tos),
                        annotations = mapOf(
                            "call" to TextAnnotation.TextLink(
                                tag = "call",
                                value = stringResource(BlinkR.string.help),
                                url = "tel://${stringResource(BlinkR.string.help_number)}"
                            ),
                            "terms" to TextAnnotation.TextLink(
                                tag = "terms",
                                value = stringResource(BlinkR.string.terms_of_service),
                                url = "https://support.example/terms",
                            ),
                            "privacy" to TextAnnotation.TextLink(
                                tag = "privacy",
                                value = stringResource(BlinkR.string.privacy_statement),
                                url = "https://support.example/privacy",
                            )
                        ),
                    )
                }
            )

            // The requirements text is drawn by PasswordRequirements rather than plain text. Its
            // width is capped at safeXContentMaxWidth, the same as the terms cell above.
            HintCell(
                testTag = "HintCell:password-requirements",
                modifier = Modifier.widthIn(max = safeXContentMaxWidth),
                text = {
                    PasswordRequirements(
                        text = stringResource(BlinkR.string.password_requirements)
                    )
                }
            )
        }
    }
}

/**
 * Previews the screen with a default RegistrationPasswordUiState and no-op callbacks, inside
 * BlinkTheme.
 */
@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        RegistrationPasswordFragment.Screen(uiState = RegistrationPasswordUiState())
    }
}

/**
 * Shows a title, a message, an image and one OK button. That button is the dialog's only action,
 * and it calls onClick, which defaults to a no-op.
 */
@Composable
private fun ExistingAccountErrorDialog(onClick: () -> Unit = {}) {
    Dialog(
        testTag = "Dialog:existing-account-error",
        title = {
            Text.Rich(text = stringResource(BlinkR.string.account_exists_title))
        },
        subText = {
            Text.Rich(text = stringResource(BlinkR.string.account_exists_message))
        },
        media = {
            Image(
                painter = painterResource(BlinkR.drawable.blink_c),
                contentDescription = null,
            )
        },
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(BlinkR.string.ok),
                onClick = onClick,
                tag = "Dialog.PrimaryButton:ok"
            )
        })
}
