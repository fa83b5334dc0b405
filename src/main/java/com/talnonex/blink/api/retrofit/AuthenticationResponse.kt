/*
 * Models a login response deserialized with Gson: the account is required, while auth, phone and
 * verification may be absent. The lockout time, forced reset flag and PIN resend wait are read
 * from snake_case JSON keys via SerializedName.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.account.auth.Auth
import com.talnonex.blink.utils.sync.AccountLogin

data class AuthenticationResponse(
        val account: AccountLogin,
        val auth: Auth?,
        val phone: Phone?,
        val verification: Verification?,
        @SerializedName("lockout_time_remaining")
        val lockoutTimeRemaining: Long,
        @SerializedName("forced_password_reset")
        val forcedPasswordReset: Boolean,
        @SerializedName("allow_pin_resend_seconds")
        val allowPinResendSeconds: Int
) {
    /**
     * Says separately whether email and phone verification are required; the phone part may also
     * name a channel.
     */
    data class Verification(
            val email: Email,
            val phone: Phone
    ) {
        data class Email(
                val required: Boolean
        )

        data class Phone(
                val required: Boolean,
                val channel: PhoneVerificationChannel?
        )
    }
}
