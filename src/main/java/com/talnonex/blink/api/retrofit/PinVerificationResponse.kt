/*
 * Models the reply to a PIN submission, with its validity, whether a new PIN is required, and how
 * long until a resend is allowed.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.common.account.phone.Phone

/**
 * phone, token and trusted are nullable, so callers must handle them being absent.
 */
data class PinVerificationResponse(
    val valid: Boolean,
    @SerializedName("require_new_pin") val requireNewPin: Boolean,
    @SerializedName("allow_pin_resend_seconds") val allowPinResendSeconds: Long,
    val message: String,
    val code: Long,
    val phone: Phone?,
    val token: String?,
    val trusted: Boolean?
)
