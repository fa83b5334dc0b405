/*
 * Declares one string constant that is private to this file.
 */
@file:JvmName("AlexaLinkingConsentFragmentKt")

package com.talnonex.blink.settings.account.alexa.consent

private const val CONSENT_BUTTON_PRESS = "alexa_a2a_link_consent"
