/*
 * Operation names the view model reports to the event tracker.
 */
@file:JvmName("AlexaLinkingViewModelKt")

package com.talnonex.blink.settings.account.alexa

const val ALEXA_LINK_OPERATION_NAME: String = "alexa_a2a_link"

const val ALEXA_UNLINK_OPERATION_NAME: String = "alexa_a2a_unlink"
