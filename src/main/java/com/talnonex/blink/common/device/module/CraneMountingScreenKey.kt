/*
 * Keys for the mounting steps of onboarding, usable wherever an OnboardingScreenKey is expected.
 */
package com.talnonex.blink.common.device.module

enum class CraneMountingScreenKey : OnboardingScreenKey {
    CAMERA_PLACEMENT,
    REMOVE_MOUNTING_PLATE,
    SECURE_MOUNTING_PLATE,
    TWIST_MOUNTING_PLATE,
    ATTACHING_CAMERA,
    ATTACHING_CAMERA_CEILING,
    OUTDOOR_INSTALLATION,
}
