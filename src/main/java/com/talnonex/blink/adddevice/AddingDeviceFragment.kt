package com.talnonex.blink.adddevice

/**
 * Private to this file, so other files cannot reference it.
 */
private const val SCREEN_NAME_ONBOARDING_SUCCESS = "device_onboarding_success"
