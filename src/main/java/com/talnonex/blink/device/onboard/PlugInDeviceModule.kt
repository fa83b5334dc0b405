package com.talnonex.blink.device.onboard

/**
 * Carries no data, so the next step is always CONNECT_TO_WIFI.
 */
class PlugInDeviceModule(

) : DeviceOnboardingModule<EmptyData>(
    destination = DeviceOnboardingDestination.PLUG_IN_DEVICE,
    initialData = { EmptyData },
    nextDestination = { _ -> DeviceOnboardingDestination.CONNECT_TO_WIFI },
)
