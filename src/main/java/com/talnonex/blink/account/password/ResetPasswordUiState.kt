/*
 * Holds the password reset screen's state: the entered email, pin generation and verification
 * outcomes, a resend countdown, the verification channel, a token and a processing flag, plus two
 * flags derived from these fields.
 */
package com.talnonex.blink.account.password

import com.talnonex.blink.common.account.verification.VerificationChannel
import com.talnonex.blink.utils.isEmailAddress

data class ResetPasswordUiState(
    val email: String = "",
    val pinGenerated: Result<Unit>? = null,
    val pinVerified: Result<Unit>? = null,
    val resendTimer: Int = 0,
    val verificationChannel: VerificationChannel = VerificationChannel.NONE,
    val token: String? = null,
    val processing: Boolean = false,
) {

    /**
     * True only when the channel is EMAIL, so the default NONE yields false.
     */
    val emailVerification: Boolean
        get() = verificationChannel == VerificationChannel.EMAIL

    /**
     * can continue when valid email entered
     */
    val canReset: Boolean
        get() = email.isEmailAddress() && !processing

}
