/*
 * Immutable snapshot of contact details, PIN verification outcome, resend countdown and busy flag.
 */
package com.talnonex.blink.settings.client

data class ManageDevicesVerifyAccountUiState(
    val email: String = "",
    val maskedPhone: String = "",
    val verified: Result<Unit>? = null,
    val resendTimer: Int = 0,
    val processing: Boolean = false,
)
