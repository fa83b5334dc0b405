/*
 * Response to a PIN generation request, decoded by kotlinx.serialization with snake_case keys.
 */
package com.talnonex.blink.common.account.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults apply when a key is missing from the decoded data: the resend wait falls back to 60
 * seconds and both channel strings fall back to null.
 */
@Serializable
data class GeneratePinResponse(
    @SerialName("allow_pin_resend_seconds") val allowPinResendSeconds: Int = 60,
    @SerialName("verification_channel") val verificationChannel: String? = null,
    @SerialName("phone_verification_channel") val phoneVerificationChannel: String? = null
)
