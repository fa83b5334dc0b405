/*
 * Gson fills this from a live view command reply, using the JSON names given in SerializedName. It
 * carries the command id to poll, the server, the video and media ids, timing values for polling,
 * the session and the continue prompt, poll options and a multi-client flag.
 */
package com.talnonex.blink.activities.ui.liveview

import com.google.gson.annotations.SerializedName

data class LiveViewCommandResponse(
    @SerializedName("command_id")
    val commandId: Long,
    val server: String,
    @SerializedName("video_id")
    val videoId: Long,
    @SerializedName("media_id")
    val mediaId: Long,
    @SerializedName("polling_interval")
    val pollingIntervalInSeconds: Long,
    @SerializedName("duration")
    val sessionDuration: Int?,
    @SerializedName("continue_interval")
    val continueButtonInterval: Int,
    @SerializedName("continue_warning")
    val continueButtonWarning: Int?,
    val options: PollOptions?,
    @SerializedName("extended_duration")
    val extendedDurationInSeconds: Int,
    @SerializedName("is_mclv")
    val isMultiClientLiveViewSession: Boolean,
)
