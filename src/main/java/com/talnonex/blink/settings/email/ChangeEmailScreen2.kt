package com.talnonex.blink.settings.email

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
import com.talnonex.blink.utils.isEmailAddress
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.textfield.TextField

/**
 * Body of [ChangeEmailFragment]: the new address, sent to [viewModel] as it is typed. The
 * invalid-email hint shows only once something is typed.
 */
@Composable
internal fun Screen2(uiState: ChangeEmailUiState, viewModel: ChangeEmailViewModel, fragment: ChangeEmailFragment) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        DescriptionArea(
            "DescriptionArea:update_email",
            title = { Text(stringResource(R.string.change_email)) },
            subText = { Text(stringResource(R.string.change_email_prompt)) }
        )
        TextField(
            "TextField:email",
            text = uiState.email,
            onValueChange = viewModel::updateEmail,
            label = stringResource(R.string.email),
            supportingText = if (uiState.email.isNotEmpty() && !uiState.email.isEmailAddress()) {
                stringResource(R.string.invalid_email)
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true
        )
    }
}
