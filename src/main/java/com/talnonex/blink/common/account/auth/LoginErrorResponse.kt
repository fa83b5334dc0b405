/*
 * Error body of a failed login, decoded with kotlinx.serialization; snake_case JSON keys map onto
 * these fields, and any missing key takes its default.
 */
package com.talnonex.blink.common.account.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginErrorResponse(
    val code: Int,
    val message: String? = null,
    @SerialName("force_password_reset") val forcePasswordReset: Boolean = false,
    @SerialName("lockout_time_remaining") var lockoutTimeRemaining: Long = 0,
    @SerialName("allow_pin_resend_seconds") val allowPinResendSeconds: Int = 0,
)
