/*
 * Routes from MOUNT using MountData, with defaults leading to INSTALLATION_COMPLETE.
 */
package com.talnonex.blink.device.onboard

class MountModule : DeviceOnboardingModule<MountData>(
    entryPoint = DeviceOnboardingDestination.MOUNT,
    defaultData = { MountData() },
    destination = { data ->
        when {
            // toChime is checked first, so it wins even when toInstallationComplete is also true.
            data.toChime -> DeviceOnboardingDestination.CHIME
            data.toInstallationComplete -> DeviceOnboardingDestination.INSTALLATION_COMPLETE

            else -> DeviceOnboardingDestination.EXIT
        }
    },
)
