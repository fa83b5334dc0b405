/*
 * Serializable record of adjusted and reported color formats plus frame size in bytes.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

@Serializable
data class MediaCodec(
    val adjustedColorFormat: String,
    val frameSizeInBytes: Long,
    val reportedColorFormat: String,
)
