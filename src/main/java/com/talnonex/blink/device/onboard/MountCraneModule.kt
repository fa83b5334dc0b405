/*
 * Onboarding module that carries no data and always routes from MOUNT_CRANE to EXIT.
 */
package com.talnonex.blink.device.onboard

class MountCraneModule : DeviceOnboardingModule<EmptyData>(
    entryPoint = DeviceOnboardingDestination.MOUNT_CRANE,
    defaultData = { EmptyData },
    destination = {
        DeviceOnboardingDestination.EXIT
    }
)
