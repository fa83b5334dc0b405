/*
 * Serializable audio input pipeline snapshot; all fields except the overrun sample count are
 * strings.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

@Serializable
data class PlayerAudioInputPipeline(
    val encoder: String,
    val format: String,
    val overrunSampleCount: Long,
    val state: String,
    val supportsAEC: String
)
