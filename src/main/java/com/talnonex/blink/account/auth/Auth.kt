/*
 * Carries the tokens and expiry time that Gson reads from JSON, using the snake_case key named in
 * each annotation.
 */
package com.talnonex.blink.account.auth

import com.google.gson.annotations.SerializedName

data class Auth(
        @SerializedName("token")
    val authToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("expires_in")
    val expirationTime: Int = 0
)
