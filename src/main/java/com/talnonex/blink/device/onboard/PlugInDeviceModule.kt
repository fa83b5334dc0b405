/*
 * Onboarding step that starts at PLUG_IN_DEVICE, carries no data, and always continues to
 * CONNECT_TO_WIFI.
 */
package com.talnonex.blink.device.onboard

class PlugInDeviceModule(

) : DeviceOnboardingModule<EmptyData>(
    entryPoint = DeviceOnboardingDestination.PLUG_IN_DEVICE,
    defaultData = { EmptyData },
    destination = { _ -> DeviceOnboardingDestination.CONNECT_TO_WIFI },
)
