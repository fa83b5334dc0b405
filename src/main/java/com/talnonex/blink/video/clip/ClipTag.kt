package com.talnonex.blink.video.clip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R
import com.talnonex.blink.video.clip.media.CvDetectionType
import com.talnonex.blink.video.clip.media.EventType

/**
 * Different tags for a clip
 *
 * @property tag string which represents the type of [CvDetectionType] or the source of [EventType]
 * @property stringId display name of the tag
 * @property imageId icon of the tag
 */
enum class ClipTag(val tag: String, @StringRes val stringId: Int, @DrawableRes val imageId: Int, val supportsMetaDataTag: Boolean) {
    /**
     * PERSON and VEHICLE take their tag from CvDetectionType, and the rest take it from EventType
     * sources.
     */
    PERSON(CvDetectionType.PERSON_DETECTED.type, R.string.person, R.drawable.person_detection, true),
    VEHICLE(CvDetectionType.VEHICLE_DETECTED.type, R.string.vehicle, R.drawable.vehicle_detection_fill, true),
    MOTION(EventType.MOTION.source, R.string.motion, R.drawable.motion_sensor, true),
    DOORBELL(EventType.BUTTON_PRESS.source, R.string.doorbell, R.drawable.rvd_app, true),
    LIVE_VIEW(EventType.LIVE_VIEW.source, R.string.live_view, R.drawable.camera, true),
    /**
     * PHOTO_CAPTURE is the only tag whose supportsMetaDataTag is false.
     */
    PHOTO_CAPTURE(EventType.SNAPSHOT.source, R.string.photo_capture, R.drawable.picture, false);

    /**
     * String interpolation yields the raw tag value rather than the enum name.
     */
    override fun toString() = tag

    companion object {
        /**
         * Both lookups never return null. Unmatched input falls back to MOTION, and so does null
         * input, because tag is a non-null String that a null source never equals.
         */
        fun get(eventType: EventType?) = values().firstOrNull { it.tag == eventType?.source }
            ?: MOTION
        fun get(detectionType: CvDetectionType?) = values().firstOrNull { it.tag == detectionType?.type }
            ?: MOTION

    }
}
