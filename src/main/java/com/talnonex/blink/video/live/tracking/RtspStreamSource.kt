/*
 * Serializable record of an RTSP stream's connection state and close outcome.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * closeRtspStatusCode is written and read under the name closeRTSPStatusCode.
 */
@Serializable
data class RtspStreamSource(
    val connectionState: String,
    val closeError: String,
    @SerialName("closeRTSPStatusCode")
    val closeRtspStatusCode: String,
)
