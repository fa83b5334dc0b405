/*
 * Pairs a step's entry point and starting data with a suspending next-step rule.
 */
package com.talnonex.blink.device.onboard

sealed class DeviceOnboardingModule<D : DeviceOnboardingData>(
    val entryPoint: DeviceOnboardingDestination,
    val defaultData: () -> D,
    val destination: suspend (D) -> DeviceOnboardingDestination
)
