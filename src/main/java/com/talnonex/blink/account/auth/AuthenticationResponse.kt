/*
 * Models the body that login and register return: the account, optional tokens and phone, which
 * verifications are required, and the lockout, forced-reset and PIN-resend values.
 */
package com.talnonex.blink.account.auth

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.Phone
import com.talnonex.blink.api.retrofit.PhoneVerificationChannel
import com.talnonex.blink.utils.sync.AccountLogin

data class AuthenticationResponse(
    val account: AccountLogin,
    val auth: Auth?,
    val phone: Phone?,
    val verification: Verification?,
    @SerializedName("lockout_time_remaining") val lockoutTimeRemaining: Long,
    @SerializedName( "forced_password_reset") val forcedPasswordReset: Boolean,
    @SerializedName("allow_pin_resend_seconds") val allowPinResendSeconds: Int,
) {
    /**
     * Inside Verification, the nested Phone shadows the imported Phone, so the phone field here
     * uses the nested type while the outer phone field uses the imported one.
     */
    data class Verification(
        val email: Email,
        val phone: Phone,
    ) {
        data class Email(
            val required: Boolean,
        )

        data class Phone(
            val required: Boolean,
            val channel: PhoneVerificationChannel?,
        )
    }
}
