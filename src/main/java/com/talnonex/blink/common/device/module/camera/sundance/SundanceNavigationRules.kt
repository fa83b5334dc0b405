/*
 * Supplies one onboarding step for Sundance: after system selection the flow moves to adding a
 * doorbell.
 */
package com.talnonex.blink.common.device.module.camera.sundance

import com.talnonex.blink.common.device.module.DeviceNavigationRules
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.ADD_DOORBELL
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.SELECT_SYSTEM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SundanceNavigationRules @Inject constructor(): DeviceNavigationRules {
    override fun nextDestination(from: DeviceOnboardingDestination): DeviceOnboardingDestination? = when (from) {
        // Every other starting point yields null, so this rule names no next destination for it.
        SELECT_SYSTEM -> ADD_DOORBELL
        else -> null
    }
}
