/*
 * Gson body for a live-view command, with both fields nullable and null by default.
 */
package com.talnonex.blink.common.device.camera.video.live

import com.google.gson.annotations.SerializedName

data class LiveViewCommandPostBody(
    var intent: String? = null,
    @SerializedName("motion_event_start_time")
    var motionEventStartTime: String? = null
)
