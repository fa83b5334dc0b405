/*
 * Holds the operation name under which authorize failures are tracked.
 */
@file:JvmName("AlexaLinkingConsentViewModelKt")

package com.talnonex.blink.settings.account.alexa.consent

const val ALEXA_AUTHORIZE_OPERATION_NAME = "alexa_a2a_authorize"
