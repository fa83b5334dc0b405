package com.talnonex.blink.device.camera.setting.motion

/**
 * This data object contains booleans that indicate whether a certain [MotionSettingsAlert]
 * option should be enabled.
 */
data class MotionSettingsAlertStateMachine(
    var motionDetection: Boolean,
    var personDetection: Boolean,
    var motionAndPerson: Boolean,
    var never: Boolean
)
