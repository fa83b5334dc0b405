/*
 * Enumerates motion settings configuration failures; it is Parcelable so a value can travel in a
 * Bundle.
 */
package com.talnonex.blink.device.camera.setting.motion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MotionSettingsConfigError: Parcelable {
    CAM_NOT_FOUND, SM_NOT_FOUND, SETTINGS_NOT_FOUND, RECORD_NO_SELECTION, ALERT_NO_SELECTION, CAM_OFFLINE, SM_OFFLINE
}
