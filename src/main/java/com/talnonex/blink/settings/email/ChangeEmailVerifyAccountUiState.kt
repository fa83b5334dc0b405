/*
 * Immutable verify-account screen state; the view model replaces it by copying on every change.
 */
package com.talnonex.blink.settings.email

data class ChangeEmailVerifyAccountUiState(
    val email: String = "",
    val error: Throwable? = null,
    val resendTimer: Int = 0,
    val processing: Boolean = false,
)
