/*
 * Serializes the auth code and redirect URI sent to postLink under snake_case JSON keys.
 */
package com.talnonex.blink.settings.account.alexa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlexaLinkingLinkPostBody(
    @SerialName("alexa_auth_code") val code: String,
    @SerialName("redirect_uri") val redirectUri: String
)
