/*
 * Keys for chime setup screens, split into mechanical and digital branches, each resolved through
 * a device's onboardingMap.
 */
package com.talnonex.blink.common.device.module

enum class DoorbellChimeScreenKey : OnboardingScreenKey {
    MECHANICAL_DIGITAL_PROMPT,
    MECHANICAL_TEST,
    MECHANICAL_CHIME_SOUND_RIGHT,
    MECHANICAL_POWER_INCREASE,
    MECHANICAL_POWER_DECREASE,
    DIGITAL_TEST,
    DIGITAL_CHIME_SOUND_RIGHT,
    DIGITAL_ADJUST_LENGTH,
}
