/*
 * Names the two screens the back-cover step can continue to, passed as a navigation argument.
 */
package com.talnonex.blink.adddevice.lotus

enum class PlaceLotusIntoBackCoverDestination {
    TurnOnPowerWifiChange,
    OnboardingComplete
}
