/*
 * Gson model of the reply to a live-view command, mapping snake_case JSON keys onto Kotlin
 * properties, with several values nullable where the reply may omit them.
 */
package com.talnonex.blink.common.device.camera.video.live

import com.google.gson.annotations.SerializedName

data class LiveViewCommandResponse (
        @SerializedName("command_id")
        val commandId: Long,
        @SerializedName("parent_command_id")
        val parentCommandId: Long?,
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
        @SerializedName("type")
        val liveViewType:String?,
        @SerializedName("first_joiner")
        val isFirstJoiner: Boolean,
        @SerializedName("liveview_token")
        val liveViewToken:String? = null
)
