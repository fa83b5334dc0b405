/*
 * Single-entry key set for the name-selection onboarding screen.
 */
package com.talnonex.blink.common.device.module

enum class SelectNameKey: OnboardingScreenKey {
    SELECT_NAME
}
