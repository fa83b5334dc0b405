package com.talnonex.blink.common.device.camera.snooze.notification

/**
 * Private, so only code in this file can use this feature name.
 */
private const val CUSTOM_SNOOZE_FEATURE_NAME = "custom_snooze"
