/*
 * Per-flow mount options, read by MountModule to choose the next onboarding screen.
 */
package com.talnonex.blink.device.onboard

data class MountData(
    val toChime: Boolean = false,
    val toInstallationComplete: Boolean = true,
    val networkId: Long = 0L,
    val doorbellId: Long = 0L,
    val fromOnboarding: Boolean = false,
) : DeviceOnboardingData
