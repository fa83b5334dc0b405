/*
 * Response to a send-PIN call, giving the channels used for verification and an optional delay, in
 * seconds, before another PIN may be requested.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.common.account.verification.VerificationChannel

data class SendPinResponse(
    @SerializedName("allow_pin_resend_seconds")
    val allowPinResendSeconds: Int? = null,
    @SerializedName("verification_channel")
    val verificationChannel: VerificationChannel,
    @SerializedName("phone_verification_channel")
    val phoneVerificationChannel: PhoneVerificationChannel
)
