/*
 * Holds the change-email form state; a change is allowed only when isEmailAddress holds and
 * nothing is processing.
 */
package com.talnonex.blink.settings.email

import com.talnonex.blink.utils.isEmailAddress
import kotlin.Result

data class ChangeEmailUiState(
    val email: String = "",
    val emailChanged: Result<Unit>? = null,
    val processing: Boolean = false,
) {
    val canChange get() = email.isEmailAddress() && !processing
}
