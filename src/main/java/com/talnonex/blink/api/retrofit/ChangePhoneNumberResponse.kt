/*
 * Response to a phone number change; allowPinResendSeconds reads the allow_pin_resend_seconds key.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class ChangePhoneNumberResponse(
    val message: String,
    val code: Long,
    @SerializedName("allow_pin_resend_seconds") val allowPinResendSeconds: Long,
)
