package com.talnonex.blink.video.clip.media

import com.talnonex.blink.video.clip.ClipTag

/**
 * The tag a clip shows: a person or vehicle detection wins over the source of the event.
 */
val Media.clipTag: ClipTag
    get() = when {
        cvDetection.contains(CvDetectionType.PERSON_DETECTED.type) -> ClipTag.PERSON
        cvDetection.contains(CvDetectionType.VEHICLE_DETECTED.type) -> ClipTag.VEHICLE
        else -> ClipTag.get(EventType.get(eventType))
    }
