/*
 * Serializable snapshot of the audio pipeline; every field is nullable but has no default, so
 * decoding requires each key.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

@Serializable
data class EventStreamAudioPipeline(
    val outputState: String?,
    val inputState: String?,
    val droppedSamples: Long?,
    val outputDecoder: String?,
)
