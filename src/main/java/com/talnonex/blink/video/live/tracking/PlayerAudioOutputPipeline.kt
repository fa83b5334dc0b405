/*
 * Holds one snapshot of an audio output pipeline's counters, sample format and state as an
 * immutable value that kotlinx.serialization can encode and decode.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

/**
 * Property names act as the serialized keys, and since no property has a default, every field must
 * be present when decoding.
 */
@Serializable
data class PlayerAudioOutputPipeline(
    val arrivedCount: Long,
    val bufferSizeInSamples: Long,
    val decodedCount: Long,
    val decoder: String,
    val droppedBeforeDecodeCount: Long,
    val droppedCount: Long,
    val firstFrameDecodedInMS: Long,
    val format: String,
    val maxQueueCount: Long,
    val numChannels: Long,
    val overrunSampleCount: Long,
    val presentedCount: Long,
    val pts: Long,
    val queueCountSamples: String,
    val sampleRate: Long,
    val state: String,
    val submittedCount: Long,
    val underrunSampleCount: Long
)
