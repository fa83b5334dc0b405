/*
 * Holds one snapshot of video pipeline statistics as a serializable value: frame counts along the
 * pipeline, decoder and format names, frame rate, and queue statistics.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

/**
 * The generated serializer requires every field except mediaCodec, which may be absent and then
 * defaults to null.
 */
@Serializable
data class PlayerVideoPipeline(
    val arrivedCount: Long,
    val decodedCount: Long,
    val decoder: String,
    val droppedBeforeDecodeCount: Long,
    val droppedCount: Long,
    val duplicateCount: Long,
    val firstFrameDecodedInMS: Long,
    val format: String,
    val frameRate: Long,
    val maxQueueCount: Long,
    val mediaCodec: MediaCodec? = null,
    val presentedCount: Long,
    val queueCountSamples: String,
    val state: String,
    val submittedCount: Long
)
