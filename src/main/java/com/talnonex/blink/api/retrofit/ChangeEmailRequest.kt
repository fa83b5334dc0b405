package com.talnonex.blink.api.retrofit

/**
 * Body of the legacy email change request: the new address and the account password.
 */
data class ChangeEmailRequest(
    val email: String,
    val password: String,
)
