/*
 * Wraps a raw record type string and resolves it through MotionRecordingType's lookup on every
 * read.
 */
package com.talnonex.blink.device.camera.setting.motion

data class MotionRecordingSetting(
    var recordType: String? = null,
) {
    val record: MotionRecordingType
        get() = MotionRecordingType[recordType]
}
