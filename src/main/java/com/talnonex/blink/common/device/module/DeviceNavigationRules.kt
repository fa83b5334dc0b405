/*
 * A lambda can implement this rule, which picks the onboarding destination that follows a given
 * one, or null.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.device.onboard.DeviceOnboardingDestination

fun interface DeviceNavigationRules {
    fun nextDestination(from: DeviceOnboardingDestination): DeviceOnboardingDestination?
}
