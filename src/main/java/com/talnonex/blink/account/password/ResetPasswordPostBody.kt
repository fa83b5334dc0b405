package com.talnonex.blink.account.password

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Token and password are required; other fields default to null, two serialized under snake_case
 * keys.
 */
@Serializable
data class ResetPasswordPostBody(

    // Current Token
    val token: String,

    // New Password
    val password: String,

    // Email of user attempting to reset password
    var email : String? = null,

    @SerialName("device_identifier")
    var deviceIdentifier : String? = null,

    @SerialName("client_name")
    var clientName : String? = null,
)
