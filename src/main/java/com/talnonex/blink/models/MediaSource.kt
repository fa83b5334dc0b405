/*
 * Maps media source identifier strings to their icon drawables; several sources share the
 * running-man icon.
 */
package com.talnonex.blink.models

import androidx.annotation.DrawableRes
import com.talnonex.blink.R

enum class MediaSource(val identifier: String, @DrawableRes val iconResourceId: Int) {
    MOTION_CLIP(identifier = "pir", R.drawable.running_man),
    BUTTON_PRESS(identifier = "button_press", R.drawable.ic_ding_event),
    LIVE_VIEW(identifier = "liveview", R.drawable.ic_liveview_active),
    SNAPSHOT(identifier = "snapshot", R.drawable.snapshot_blue),
    CV_MOTION(identifier = "cv_motion", R.drawable.running_man),
    OTHER(identifier = "other", R.drawable.running_man);

    companion object {
        /**
         * A null or unmatched identifier returns OTHER, because no entry's identifier equals it;
         * the match is exact and case-sensitive.
         */
        @JvmStatic
        fun getByIdentifier(identifier: String?) = values().find { it.identifier == identifier } ?: OTHER
    }
}
