package com.talnonex.blink.device.onboard.system

private const val SERIAL_ERROR_DIALOG_ID = 1

/**
 * Event names for this screen's continue, cancel and back buttons.
 */
private const val CONTINUE_BUTTON_EVENT = "onboarding_create_a_system_continue"
private const val CANCEL_BUTTON_EVENT = "onboarding_cancel_create_a_system"
private const val BACK_BUTTON_EVENT = "onboarding_back_create_a_system"
