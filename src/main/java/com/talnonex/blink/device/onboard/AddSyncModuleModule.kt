/*
 * Defines the ADD_SYNC_MODULE onboarding step, which carries no data and always leads to EXIT.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.ADD_SYNC_MODULE
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.EXIT

class AddSyncModuleModule : DeviceOnboardingModule<EmptyData>(
    entryPoint = ADD_SYNC_MODULE,
    defaultData = { EmptyData },
    destination = { EXIT }
)
