/*
 * Defines the BATTERIES onboarding step, which carries no data and always continues to
 * ADD_DOORBELL.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.ADD_DOORBELL
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.BATTERIES

class BatteriesModule : DeviceOnboardingModule<EmptyData>(
    entryPoint = BATTERIES,
    defaultData = { EmptyData },
    destination = { ADD_DOORBELL }
)
