/*
 * Moves from choosing a device to serial number entry once a category is picked; with the default
 * null category it exits.
 */
package com.talnonex.blink.device.onboard

class ChooseDeviceModule : DeviceOnboardingModule<ChooseDeviceData>(
    entryPoint = DeviceOnboardingDestination.CHOOSE_DEVICE,
    defaultData = { ChooseDeviceData() },
    destination = { data ->
        when {
            data.deviceOnboardingCategory != null -> DeviceOnboardingDestination.SERIAL_NUMBER
            else -> DeviceOnboardingDestination.EXIT
        }
    }
)
