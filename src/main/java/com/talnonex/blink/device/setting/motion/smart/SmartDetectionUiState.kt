/*
 * Holds the smart detection toggles, progress, error and selection error flag, plus the loaded
 * DetectionModes that isDirty compares against.
 */
package com.talnonex.blink.device.setting.motion.smart

import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.device.camera.setting.motion.DetectionModes

data class SmartDetectionUiState(
    val progress: Progress = Progress.None,
    val error: Throwable? = null,
    val personDetectionEnabled: Boolean = false,
    val vehicleDetectionEnabled: Boolean = false,
    val otherDetectionEnabled: Boolean = false,
    val showSelectionError: Boolean = false,
    val detectionModes: DetectionModes? = null
)

/**
 * False while detectionModes is null; otherwise true if any toggle differs, e.g. loaded vehicle
 * false, toggled true.
 */
val SmartDetectionUiState.isDirty: Boolean
    get() = detectionModes.let {
        it != null &&
                (personDetectionEnabled != it.personDetection ||
                        vehicleDetectionEnabled != it.vehicleDetection ||
                        otherDetectionEnabled != it.motionDetection)
    }
