/*
 * Immutable state for the consent screen; every field has a default, so an empty constructor gives
 * an idle state with no error and no redirect.
 */
package com.talnonex.blink.settings.account.alexa.consent

import com.talnonex.blink.settings.account.alexa.AlexaLinkingOrigin

data class AlexaLinkingConsentUiState(
    val alexaAppUrl: String? = null,
    val lwaFallbackUrl: String? = null,
    val alexaOrigin: AlexaLinkingOrigin.Alexa? = null,
    val isLoading: Boolean = false,
    /** Set when the authorize request fails. */
    val hasError: Boolean = false,
    val alexaRedirectUrl: String? = null,
)
