/*
 * Onboarding keys for the QR-code location and installation-complete screens.
 */
package com.talnonex.blink.common.device.module

enum class SharedKey : OnboardingScreenKey{
    QR_CODE_LOCATION,
    INSTALLATION_COMPLETE,
}
