/*
 * Sealed marker type shared by the data of each onboarding step.
 */
package com.talnonex.blink.device.onboard

sealed interface DeviceOnboardingData
