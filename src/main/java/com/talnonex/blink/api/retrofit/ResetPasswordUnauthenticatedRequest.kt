/*
 * Request body for an unauthenticated password reset, sending email, device identifier and client
 * name.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class ResetPasswordUnauthenticatedRequest(
    val email: String,
    @SerializedName("device_identifier")
    val deviceIdentifier: String,
    @SerializedName("client_name")
    val clientName: String
)
