/*
 * Holds a PIN and optional email, device identifier and client name for kotlinx.serialization,
 * using snake_case keys for the last two.
 */
package com.talnonex.blink.common.account.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPinPostBody(
    val pin: String,
    val email: String? = null,
    @SerialName("device_identifier") val deviceIdentifier: String? = null,
    @SerialName("client_name") val clientName: String? = null,
)
