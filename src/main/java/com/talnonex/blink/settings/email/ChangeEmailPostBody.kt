package com.talnonex.blink.settings.email

import kotlinx.serialization.Serializable

/**
 * Body of the email change request: the new address and the account password.
 */
@Serializable
data class ChangeEmailPostBody(
    val email: String,
    val password: String,
)
