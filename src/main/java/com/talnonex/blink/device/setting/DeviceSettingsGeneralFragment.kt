package com.talnonex.blink.device.setting

/**
 * Dialog identifiers. The three values must stay distinct to tell the dialogs apart.
 */
private const val DELETE_DEVICE_DIALOG = 1

private const val LED_STATE_DIALOG = 2

private const val BUTTON_LED_STATE_DIALOG = 3
