package com.talnonex.blink.settings.account.alexa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Alexa app's authorization request, passed on as it came in the deep link.
 */
@Serializable
data class AlexaLinkingAuthorizePostBody(
    @SerialName("client_id") val clientId: String?,
    @SerialName("redirect_uri") val redirectUri: String?,
    @SerialName("scope") val scope: String?,
    @SerialName("state") val state: String?
)
