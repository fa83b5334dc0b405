/*
 * Keys for doorbell-adding onboarding screens, looked up in a device's onboardingMap.
 */
package com.talnonex.blink.common.device.module

enum class DoorbellAddingScreenKey : OnboardingScreenKey {
    SET_UP_SYNC_MODULE,
    REMOVE_BATTERY_COVER,
    INSERT_BATTERIES,
    WAIT_UNTIL_LED_RED,
    RESET_DOORBELL,
    NOT_FINDING_DOORBELL,
    DOORBELL_ADDED,
}
