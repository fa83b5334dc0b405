/*
 * Holds the reply to the login and register calls: the account and its auth data, optional phone
 * and verification details, and flags for a forced password reset, lockout time and PIN resend
 * delay.
 */
package com.talnonex.blink.common.account.auth

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.account.auth.Auth
import com.talnonex.blink.common.account.Account
import com.talnonex.blink.common.account.phone.Phone
import com.talnonex.blink.common.account.verification.Verification
import java.io.Serializable

/**
 * Absent flag and count fields come out as false or zero.
 */
data class AuthenticationResponse(
    val account: Account,
    val auth: Auth,
    val phone: Phone?,
    val verification: Verification?,
    @SerializedName("forced_password_reset")
    val forcedPasswordReset: Boolean = false,
    @SerializedName("lockout_time_remaining")
    val lockoutTimeRemaining: Long = 0L,
    @SerializedName("allow_pin_resend_seconds")
    val allowPinResendSeconds: Int = 0,
) : Serializable
