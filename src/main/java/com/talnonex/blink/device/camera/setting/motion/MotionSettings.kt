/*
 * Holds raw record and alert strings and exposes them as parsed enums that fall back to UNKNOWN.
 */
package com.talnonex.blink.device.camera.setting.motion

data class MotionSettings(var recordType: String? = null, var alertType: String? = null) {
    val record get() = MotionSettingsRecord.from(recordType)
    val alert get() = MotionSettingsAlert.from(alertType)
}
