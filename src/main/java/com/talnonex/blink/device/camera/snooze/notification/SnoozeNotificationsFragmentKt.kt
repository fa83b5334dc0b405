/*
 * Name strings for the custom snooze feature and its subscribe sign-up button.
 */
package com.talnonex.blink.device.camera.snooze.notification

private const val CUSTOM_SNOOZE_FEATURE_NAME = "custom_snooze"
private const val CUSTOM_SNOOZE_SIGN_UP_BUTTON_NAME = "custom_snooze_subscribe"
