/*
 * Gives the model-specific onboarding step that follows naming. SELECT_NAME leads to MOUNT_CRANE,
 * and every other destination returns null, meaning this model adds no step there.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.common.device.module.DeviceNavigationRules
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CraneNavigationRules @Inject constructor() : DeviceNavigationRules {
    override fun nextDestination(from: DeviceOnboardingDestination) = when (from) {
        DeviceOnboardingDestination.SELECT_NAME -> DeviceOnboardingDestination.MOUNT_CRANE
        else -> null
    }
}
