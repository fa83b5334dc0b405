package com.talnonex.blink.device.onboard

class SelectSystemModule : DeviceOnboardingModule<SelectSystemData>(
    entryPoint = DeviceOnboardingDestination.SELECT_SYSTEM,
    defaultData = { SelectSystemData() },
    destination = { data -> when {
        // Systems that need a Sync Module go to the battery or doorbell step.
        data.requireSyncModule -> when {
            // showBatteryInstructions is read only when requireSyncModule is true; otherwise it
            // has no effect on routing.
            data.showBatteryInstructions -> DeviceOnboardingDestination.BATTERIES
            else -> DeviceOnboardingDestination.ADD_DOORBELL
        }
        else -> DeviceOnboardingDestination.PLUG_IN_DEVICE
    }},
)
