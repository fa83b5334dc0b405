/*
 * Single-entry key set for the plug-in-device onboarding screen.
 */
package com.talnonex.blink.common.device.module

enum class PlugInDeviceKey : OnboardingScreenKey {
    PLUG_IN_DEVICE,
}
