/*
 * Lists, for each record choice, which alert choices the motion settings screen may offer and
 * keep.
 */
package com.talnonex.blink.device.camera.setting.motion

object MotionSettingsMappings {

    /**
     * Defines valid [MotionSettingsAlert] based on [MotionSettingsRecord].
     */
    val validSelections: Map<MotionSettingsRecord, Set<MotionSettingsAlert>> = mapOf(
        MotionSettingsRecord.MOTION_DETECTION to hashSetOf(
            MotionSettingsAlert.MOTION_DETECTION,
            MotionSettingsAlert.NEVER
        ),
        MotionSettingsRecord.PERSON_DETECTION to hashSetOf(
            MotionSettingsAlert.PERSON_DETECTION,
            MotionSettingsAlert.NEVER
        ),
        MotionSettingsRecord.MOTION_AND_PERSON to hashSetOf(
            MotionSettingsAlert.MOTION_DETECTION,
            MotionSettingsAlert.PERSON_DETECTION,
            MotionSettingsAlert.MOTION_AND_PERSON,
            MotionSettingsAlert.NEVER
        ),
        MotionSettingsRecord.NOTHING to hashSetOf(
            MotionSettingsAlert.MOTION_DETECTION,
            MotionSettingsAlert.NEVER
        ),
        MotionSettingsRecord.UNKNOWN to hashSetOf(
            MotionSettingsAlert.UNKNOWN
        )
    )
}
