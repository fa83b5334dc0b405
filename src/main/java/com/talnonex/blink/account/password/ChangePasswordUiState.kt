/*
 * Holds the change-password form and derives whether the two entries match and whether the change
 * action can be used.
 */
package com.talnonex.blink.account.password

data class ChangePasswordUiState(
    val password1: String = "",
    val password2: String = "",
    val passwordValid: Boolean = false,
    val passwordReset: Result<Unit>? = null,
    val processing: Boolean = false,
) {
    val passwordsMatch
        get() = password1 == password2
    val changeEnabled
        get() = passwordsMatch && passwordValid && !processing
}
