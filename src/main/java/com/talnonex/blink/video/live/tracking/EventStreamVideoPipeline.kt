/*
 * Serializable record of video pipeline details, with every field nullable so that any of them may
 * be absent.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

@Serializable
data class EventStreamVideoPipeline(
    val shadingLanguageVersion: String?,
    val shadingLanguage: String?,
    val droppedFrames: Long?,
    val videoPipelineState: String?
)
