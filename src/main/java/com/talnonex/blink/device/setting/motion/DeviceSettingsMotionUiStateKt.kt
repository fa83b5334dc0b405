@file:JvmName("DeviceSettingsMotionUiStateKt")

package com.talnonex.blink.device.setting.motion

/**
 * False while cameraConfigInfo is null; otherwise true when any of the four edited values differs
 * from it.
 */
fun DeviceSettingsMotionUiState.isDirty() : Boolean {
    return cameraConfigInfo?.let { info ->
        // Check if any value represented in the UI state does not match the same value in cameraConfigInfo.
        motionDetectionEnabled != info.enabled
                || motionSensitivity != info.motion_sensitivity.toInt()
                || retriggerTime != info.alert_interval
                || earlyNotificationEnabled != info.early_notification
    } ?: false
}
