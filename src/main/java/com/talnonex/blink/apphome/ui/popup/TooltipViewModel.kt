package com.talnonex.blink.apphome.ui.popup

/**
 * Stored or compared as raw text, so renaming the value breaks matching.
 */
const val ACCEPTED_INVITE = "accepted_invite"
