/*
 * System choice for onboarding; by default systemId is 0, no Sync Module is required, and battery
 * instructions are shown.
 */
package com.talnonex.blink.device.onboard

data class SelectSystemData(
    val systemId: Long = 0,
    val requireSyncModule: Boolean = false,
    val showBatteryInstructions: Boolean = true,
) : DeviceOnboardingData
