/*
 * Request body for generating a PIN, encoded by kotlinx.serialization with snake_case keys for the
 * device and client fields.
 */
package com.talnonex.blink.common.account.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so the caller must supply all three values.
 */
@Serializable
data class GeneratePinPostBody(
    val email: String,
    @SerialName("device_identifier") val deviceIdentifier: String,
    @SerialName("client_name") val clientName: String
)
