/*
 * Final step: after installation complete, onboarding always exits, whatever the data.
 */
package com.talnonex.blink.device.onboard

class InstallationCompleteModule : DeviceOnboardingModule<EmptyData>(
    entryPoint = DeviceOnboardingDestination.INSTALLATION_COMPLETE,
    defaultData = { EmptyData },
    destination = { DeviceOnboardingDestination.EXIT }
)
