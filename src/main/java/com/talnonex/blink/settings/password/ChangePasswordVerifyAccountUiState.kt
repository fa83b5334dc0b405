/*
 * Holds the verify-account screen state: PIN destination, verification result, resend countdown
 * and busy flag.
 */
package com.talnonex.blink.settings.password

data class ChangePasswordVerifyAccountUiState(
    val email: String = "",
    val maskedPhone: String = "",
    val tokenResult: Result<String>? = null,
    val resendTimer: Int = 0,
    val processing: Boolean = false
)
