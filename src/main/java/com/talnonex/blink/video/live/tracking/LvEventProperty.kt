/*
 * Holds property keys shared by the live-view events, each with the key string that is reported.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.log.event.EventProperty

/**
 * The reported key is propertyName, not the constant name. For example, IS_EXTENDED_LV reports
 * isExtendedLiveView.
 */
internal enum class LvEventProperty(override val propertyName: String) : EventProperty {
    TIMESTREAM_METRICS("timestreamMetrics"),
    ABS_CONNECTED("absConnected"),
    ABS_CONNECTING("absConnecting"),
    ABS_CONNECTION_ENDED("absConnectionEnded"),
    ABS_FIRST_FRAME_DECODED("absFirstFrameDecoded"),
    ATTEMPTED_SESSIONS("attemptedSessions"),
    ERROR_EXTRA_INFO("errorExtraInfo"),
    ERROR_TYPE("errorType"),
    FAILED_SESSIONS("failedSessions"),
    FINISHED_REASON("finishedReason"),
    IS_EXTENDED_LV("isExtendedLiveView"),
    IS_FIRST_JOINER("isFirstJoiner"),
    IS_RETRY("isRetry"),
    PLAYER_STATE("playerState"),
    AUDIO_PIPELINE("audioPipeline"),
    VIDEO_PIPELINE("videoPipeline"),
    STREAM_SOURCE("streamSource"),
}
