/*
 * Lists the entry points a live view can be opened from, each with three tag strings for different
 * tracking outputs, plus a helper that runs a block only for a non-null source.
 */
package com.talnonex.blink.video.live.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LiveViewIngressSource(val tag: String, val esTag: String, val ringTag: String) : Parcelable {
    CLIP_LIST("clip_list", "clip_list", "timeline"),
    HOMESCREEN("homescreen_live_view_button", "camera_tile", "deviceList"),
    NOTIFICATION("notification", "notification", "notification"),
    RECORDING_IN_PROGRESS("clip_list_recording_in_progress", "clip_list_recording_in_progress", "timeline"),
    RECORDING_COMPLETE("clip_list_recording_complete", "clip_list_recording_complete", "timeline"),
    UNKNOWN("unknown", "unknown", "unknown");
}

/**
 * Returns block's result for a non-null receiver and null otherwise, so block never receives null.
 */
inline fun LiveViewIngressSource?.letTag(block: (LiveViewIngressSource) -> Any?): Any? {
    this?.tag
    return if (this != null) block(this) else null
}
