package com.talnonex.blink.settings.account.alexa

private const val PREFS_KEY_STATE = "state"

private const val ALEXA_ERROR_CANCELED = "access_denied"

/**
 * Same fallback value that AlexaLinkingOrigin.getSource returns.
 */
private const val SOURCE_UNKNOWN = "unknown"
private const val SOURCE_LWA = "login_with_amazon"
private const val SOURCE_ALEXA = "alexa_universal_link"

private const val REDIRECT_URL = "https://applinks.blink.com/a2a/blink"
