/*
 * Onboarding entry points reported as strings; HOME_SCREEN reports "homescreen", without an
 * underscore.
 */
package com.talnonex.blink.common.log.event

enum class OnboardingSource(val propertyValue: String) {
    CHANGE_DEVICE_WIFI_SETTINGS("change_device_wifi_settings"),
    DEVICE_OFFLINE_SCREEN("device_offline_screen"),
    HOME_SCREEN("homescreen"),
    MOUNTING_CHIME_SCREEN("mounting_chime_screen"),
}
