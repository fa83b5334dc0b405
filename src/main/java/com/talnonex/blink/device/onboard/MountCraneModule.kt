package com.talnonex.blink.device.onboard

/**
 * Always leads to EXIT; EmptyData carries nothing to branch on.
 */
class MountCraneModule : DeviceOnboardingModule<EmptyData>(
    destination = DeviceOnboardingDestination.MOUNT_CRANE,
    generateData = { EmptyData },
    nextDestination = {
        DeviceOnboardingDestination.EXIT
    }
)
