package com.talnonex.blink.device.onboard

class SelectNameModule(

) : DeviceOnboardingModule<SelectNameData>(
    destination = DeviceOnboardingDestination.SELECT_NAME,
    initialData = { SelectNameData() },
    nextDestination = { data -> when {
        // Only an explicit toMount sends the flow to MOUNT; otherwise EXIT.
        data.toMount -> DeviceOnboardingDestination.MOUNT
        else -> DeviceOnboardingDestination.EXIT
    }},
)
