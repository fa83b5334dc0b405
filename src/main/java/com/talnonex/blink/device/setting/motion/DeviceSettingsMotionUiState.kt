/*
 * Immutable snapshot of the motion settings screen for one camera, identified by network and
 * camera ids. As a data class it is changed by copying, and the isDirty extension compares four
 * edited fields (enabled, sensitivity, retrigger time, early notification) against
 * cameraConfigInfo, so the state counts as unchanged while cameraConfigInfo is null.
 */
package com.talnonex.blink.device.setting.motion

import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.db.Camera
import com.talnonex.blink.models.CameraConfigInfo

/**
 * Every field has a default, so the no-argument instance is a valid starting state: ids 0, all
 * flags false, upsell DISABLED, Progress.None, and no config, camera or error.
 */
data class DeviceSettingsMotionUiState(
    val networkId: Long = 0L,
    val cameraId: Long = 0L,
    val motionDetectionEnabled: Boolean = false,
    val earlyNotificationEnabled: Boolean = false,
    val showMotionDetectionTypes: Boolean = false,
    val showMotionDetectionTypesBadge: Boolean = false,
    val showMotionZones: Boolean = false,
    val showSmartDetection: Boolean = false,
    val smartDetectionEnabled: Boolean = false,
    val navigateToSmartDetection: Boolean = false,
    val showSmartDetectionDialog: Boolean = false,
    val showEarlyNotification: Boolean = false,
    val showSensitivityBatteryWarning: Boolean = false,
    val showRetriggerTime: Boolean = false,
    val motionSensitivity: Int = 0,
    val retriggerTime: Int = 0,
    val cameraConfigInfo: CameraConfigInfo? = null,
    val camera: Camera? = null,
    val upsellState: UpsellState = UpsellState.DISABLED,
    val showZonesDialog: Boolean = false,
    val navigateToMotionZones: Boolean = false,
    val showLeaveWithoutSavingDialog: Boolean = false,
    val finish: Boolean = false,
    val error: Throwable? = null,
    val progress: Progress = Progress.None,
)
