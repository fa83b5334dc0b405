/*
 * Serializable request body carrying one email address for validation.
 */
package com.talnonex.blink.common.account.auth

import kotlinx.serialization.Serializable

@Serializable
data class ValidateEmailPostBody(
    val email: String
)
