package com.talnonex.blink.common.account.verification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.talnonex.blink.R
import com.talnonex.blink.common.view.asEnabled
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.TextButton
import com.quarolor.android.safex.base.textfield.TextField
import androidx.compose.material3.Text

/**
 * Body of [VerifyAccountScreen]: where the code went, the code field (digits only, at most
 * [PIN_CODE_LENGTH]), resend once the countdown has run out, and the optional help link.
 *
 * @param onHelp opens help; no link is shown when null
 * @param resendSeconds seconds left before the code can be sent again
 * @param onResend sends a new code
 * @param toEmail whether the code went to [email] (else to [phone] when one is given)
 * @param pinState the code typed so far, shared with the verify button
 */
@Composable
internal fun VerifyAccountScreenContent(
    onHelp: (() -> Unit)?,
    resendSeconds: Int,
    onResend: () -> Unit,
    toEmail: Boolean,
    email: String,
    phone: String,
    pinState: MutableState<String>,
) {
    val destination = if (toEmail || phone.isEmpty()) email else phone
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DescriptionArea(
            "DescriptionArea:verify-account",
            title = { Text(stringResource(R.string.enter_verification_code)) },
            subText = { Text(stringResource(R.string.please_enter_pin_code, destination)) },
        )
        TextField(
            "TextField:verification-code",
            text = pinState.value,
            onValueChange = { typed ->
                pinState.value = typed.filter(Char::isDigit).take(PIN_CODE_LENGTH)
            },
            label = stringResource(R.string.verification_code),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
        )
        TextButton(
            "TextButton:resend-code",
            onClick = onResend,
            text = if (resendSeconds > 0) {
                stringResource(R.string.code_resend_timer, resendSeconds.toString())
            } else {
                stringResource(R.string.resend_code)
            },
            enabledState = (resendSeconds <= 0).asEnabled,
        )
        if (onHelp != null) {
            TextButton(
                "TextButton:learn-more",
                onClick = onHelp,
                text = stringResource(R.string.learn_more),
            )
        }
    }
}
