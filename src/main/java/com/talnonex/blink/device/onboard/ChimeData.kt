/*
 * Onboarding data for a chime; toInstallationComplete defaults to true.
 */
package com.talnonex.blink.device.onboard

data class ChimeData(
    val toInstallationComplete: Boolean = true
) : DeviceOnboardingData
