/*
 * Records one stream session's byte counts, millisecond timings and state, with optional
 * source-specific details, as a kotlinx-serializable value.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

/**
 * Only the two source fields default to null, so decoding accepts input that lacks them; every
 * other field is required.
 */
@Serializable
data class StreamSource(
    val bytesRead: Long,
    val bytesWritten: Long,
    val connectionTimeInMS: Long,
    val firstReceivedByteTimeInMS: Long,
    val immiStreamSource: ImmiStreamSource? = null,
    val rtspStreamSource: RtspStreamSource? = null,
    val lastReceivedByteTimeInMS: Long,
    val sessionDurationInMS: Long,
    val startTime: String,
    val state: String,
    val type: String,
)
