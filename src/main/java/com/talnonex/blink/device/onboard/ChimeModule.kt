/*
 * Ends the chime step by going to installation complete when toInstallationComplete is set, and
 * exiting onboarding otherwise.
 */
package com.talnonex.blink.device.onboard

class ChimeModule : DeviceOnboardingModule<ChimeData>(
    entryPoint = DeviceOnboardingDestination.CHIME,
    defaultData = { ChimeData() },
    destination = { data ->
        when {
            data.toInstallationComplete -> DeviceOnboardingDestination.INSTALLATION_COMPLETE
            else -> DeviceOnboardingDestination.EXIT
        }
    }
)
