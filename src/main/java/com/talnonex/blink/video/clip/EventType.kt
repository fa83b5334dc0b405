/*
 * Maps the source text of a clip event to an event kind that carries its icon and label resources.
 */
package com.talnonex.blink.video.clip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

enum class EventType(val source: String, @DrawableRes val imageId: Int, @StringRes val stringId: Int) {
    MOTION_CLIP("pir", R.drawable.ic_cl_motion, R.string.motion),
    BUTTON_PRESS("button_press", R.drawable.ic_cl_doorbell, R.string.doorbell),
    PERSON_DETECTION("cv_motion", R.drawable.ic_cl_person, R.string.person),
    LIVE_VIEW("liveview", R.drawable.ic_cl_live_view, R.string.live_view),
    SNAPSHOT("snapshot", R.drawable.ic_cl_photo_capture, R.string.photo_capture),
    OTHER("other", R.drawable.ic_cl_motion, R.string.motion);
    companion object {
        /**
         * Unknown or null sources fall back to OTHER, which reuses the motion icon and label; for
         * example, getFromSource("pir") gives MOTION_CLIP.
         */
        @JvmStatic
        fun getFromSource(source: String?) = values().firstOrNull { it.source == source } ?: OTHER
    }
}
