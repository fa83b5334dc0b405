package com.talnonex.blink.device.setting.motion.smart

/**
 * Never dirty while detectionModes is null; otherwise any toggle differing from the loaded modes
 * makes it dirty.
 */
val SmartDetectionUiState.isDirty: Boolean
    get() = detectionModes.let {
        it != null &&
                (personDetectionEnabled != it.personDetection ||
                        vehicleDetectionEnabled != it.vehicleDetection ||
                        otherDetectionEnabled != it.motionDetection)
    }
