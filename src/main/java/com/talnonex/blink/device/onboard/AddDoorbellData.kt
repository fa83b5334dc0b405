/*
 * Holds the doorbell id for onboarding, zero until set.
 */
package com.talnonex.blink.device.onboard

data class AddDoorbellData(
    val doorbellId: Long = 0L
): DeviceOnboardingData
