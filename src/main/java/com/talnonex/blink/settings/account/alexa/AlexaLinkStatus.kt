/*
 * Account-link status payload that is also java.io.Serializable, so it can travel inside a Bundle
 * or Intent.
 */
package com.talnonex.blink.settings.account.alexa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlexaLinkStatus(
    @SerialName("linked") val linked: Boolean,
    @SerialName("alexa_app_url") val alexaAppUrl: String,
    @SerialName("fallback_url") val fallbackUrl: String,
) : java.io.Serializable
