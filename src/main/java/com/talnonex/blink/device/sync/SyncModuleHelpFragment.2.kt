package com.talnonex.blink.device.sync

/**
 * Private to this file, so only code in this file can use these keys.
 */
private const val CONTACT_CS_BUTTON_PRESS = "sm_help_contact_cs_button_press"
private const val LEARN_BUTTON_PRESS = "sm_help_learn_button_press"
private const val CHANGE_WIFI_BUTTON_PRESS = "has_wifi_changed_button_press"
