/*
 * Serializable request body that carries the single password being validated.
 */
package com.talnonex.blink.common.account.auth

import kotlinx.serialization.Serializable

@Serializable
data class ValidatePasswordPostBody(
    val password: String
)
