package com.talnonex.blink.account.registration

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The password rules shown under the fields of the registration password screen.
 */
@Composable
internal fun PasswordRequirements(text: String) {
    Text(text)
}
