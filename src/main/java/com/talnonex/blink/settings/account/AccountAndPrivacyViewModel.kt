package com.talnonex.blink.settings.account

/**
 * Private to this file; only the string values, not the names, leave it.
 */
private const val OFF = "off"
private const val ON = "on"
private const val SOFTWARE_UPDATE_EMAIL_TOGGLE = "software_update_email_toggle"
