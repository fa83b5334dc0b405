/*
 * Request body that submits a verification PIN with an optional trusted flag.
 */
package com.talnonex.blink.api.retrofit

/**
 * trusted is null when the caller passes only the PIN.
 */
data class SubmitVerificationRequest(
    val pin: String,
    val trusted: Boolean? = null
)
