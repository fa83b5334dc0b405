/*
 * Serializable snapshot of a stream connection's close code and error, connection state, received
 * audio config and per-type media counts.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

@Serializable
data class ImmiStreamSource(
    val closeCode: Int,
    val closeError: String,
    val connectionState: String,
    val receivedAudioConfig: Long,
    val receivedCountForMediaInfoType: Map<String, Int>,
    val sentCountForMediaInfoType: Map<String, Int>
)
