/*
 * Maps the reply to a resend-verification-code request.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Holds a message, a numeric code, and allow_pin_resend_seconds, which maps to a Long.
 */
data class ResendClientVerificationCodeResponse(
    val message: String,
    val code: Long,
    @SerializedName("allow_pin_resend_seconds") val allowPinResendSeconds: Long
)
