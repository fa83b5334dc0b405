package com.talnonex.blink.settings.account.alexa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where to send the user back to the Alexa app once the app has authorized the link.
 */
@Serializable
data class AlexaLinkingAuthorizeResponse(
    @SerialName("redirect_url") val redirectUrl: String
)
