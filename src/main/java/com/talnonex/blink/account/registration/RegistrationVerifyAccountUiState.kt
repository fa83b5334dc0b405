/*
 * Immutable snapshot of the account-verification screen; defaults describe the state before any
 * request has completed.
 */
package com.talnonex.blink.account.registration

data class RegistrationVerifyAccountUiState(
    val email: String = "",
    val pinVerified: Boolean = false,
    val resendTimer: Int = 0,
    val loggedOut: Boolean = false,

    val processing: Boolean = false,
    val error: Throwable? = null
)
