/*
 * Serializable validation reply; absent fields decode as invalid with no message.
 */
package com.talnonex.blink.common.account.auth

import kotlinx.serialization.Serializable

@Serializable
data class ValidationResponse(
    val valid: Boolean = false,
    val message: String? = null
)
