/*
 * Renders an eye icon button that inverts a boolean state owned by the caller, so a password field
 * reading the same state recomposes with its text masked or shown.
 */
package com.talnonex.blink.account.password

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R

/**
 * Trailing button of a password field: flips [hidden], which masks the text while true.
 */
@Composable
internal fun passwordVisibilityToggle(hidden: MutableState<Boolean>) {
    IconButton(onClick = { hidden.value = !hidden.value }) {
        Icon(
            painterResource(R.drawable.ic_fled_eye),
            contentDescription = stringResource(
                if (hidden.value) R.string.safe_textfield_show_password_button_content_description
                else R.string.safe_textfield_hide_password_button_content_description
            )
        )
    }
}
