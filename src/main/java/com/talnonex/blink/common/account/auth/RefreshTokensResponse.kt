/*
 * Holds the token pair decoded from a refresh call's JSON body; only the two tokens are required,
 * the other fields default to null.
 */
package com.talnonex.blink.common.account.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokensResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("expires_in") val expiresIn: Long? = null,
    val scope: String? = null,
    @SerialName("token_type") val tokenType: String? = null
)
