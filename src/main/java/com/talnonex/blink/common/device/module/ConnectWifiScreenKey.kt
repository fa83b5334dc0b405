/*
 * Keys for the Wi-Fi connection onboarding screens, usable as OnboardingScreenKey values.
 */
package com.talnonex.blink.common.device.module

enum class ConnectWifiScreenKey : OnboardingScreenKey {
    DISCOVER_DEVICE,
    DISCOVER_DEVICE_WITH_MANUAL,
    RESET_DEVICE,
    MANUAL_CONNECT,
}
