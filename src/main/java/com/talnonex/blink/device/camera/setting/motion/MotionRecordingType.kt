/*
 * Maps motion recording setting strings to enum constants, using UNKNOWN for null or unmatched
 * strings.
 */
package com.talnonex.blink.device.camera.setting.motion

enum class MotionRecordingType(val setting: String) {
    MOTION_DETECTION(setting = "motion_detection"),
    PERSON_DETECTION(setting = "person_detection"),
    UNKNOWN(setting="unknown");

    companion object {
        /**
         * Example: get("person_detection") returns PERSON_DETECTION.
         */
        operator fun get(setting: String?): MotionRecordingType = values().firstOrNull { it.setting == setting } ?: UNKNOWN

        fun from(setting: String?): MotionRecordingType = get(setting)
    }
}
