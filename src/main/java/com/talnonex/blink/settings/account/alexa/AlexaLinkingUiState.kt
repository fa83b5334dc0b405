/*
 * Immutable screen state for Alexa linking; isLinked stays null until the status is known, and
 * Error tells whether linking or unlinking failed.
 */
package com.talnonex.blink.settings.account.alexa

data class AlexaLinkingUiState(
    val isLinked: Boolean? = null,
    val alexaAppUrl: String? = null,
    val lwaFallbackUrl: String? = null,
    val error: Error? = null,
    val isLoading: Boolean = false,
    val showUnlinkConfirmation: Boolean = false,
    val deeplinkFromAlexa: AlexaLinkingOrigin.Alexa? = null
) {
    enum class Error {
        LINK, UNLINK
    }
}
