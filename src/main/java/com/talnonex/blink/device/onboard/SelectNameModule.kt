/*
 * Routes the SELECT_NAME step by its SelectNameData: toMount true leads to MOUNT, and the default
 * false leads to EXIT.
 */
package com.talnonex.blink.device.onboard

class SelectNameModule(

) : DeviceOnboardingModule<SelectNameData>(
    entryPoint = DeviceOnboardingDestination.SELECT_NAME,
    defaultData = { SelectNameData() },
    destination = { data -> when {
        data.toMount -> DeviceOnboardingDestination.MOUNT
        else -> DeviceOnboardingDestination.EXIT
    }},
)
