package com.talnonex.blink.device

import com.talnonex.blink.start.Host

/** Replaces the text of the field that now holds [current] with [text]: [Host.type] does it. */
fun Host.replaceText(current: String, text: String): Boolean = type(text, into = current)

/**
 * Taps the button with this text without settling the screen afterwards: the progress spinner a save shows animates
 * without end, so Host.settle would never rest; the caller waits on the server.
 */
fun Host.tapWithoutSettle(text: String): Boolean = tap(text, settle = false)
