/*
 * Holds one serializable playback log record that bundles device, renderer, player pipeline and
 * stream details, and derives a close code from the stream source.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

/**
 * Both audio pipelines default to null, so decoding succeeds when they are absent.
 */
@Serializable
data class WalnutLog(
    val device: String,
    val glRenderer: GlRenderer,
    val osVersion: String,
    val playerAudioInputPipeline: PlayerAudioInputPipeline? = null,
    val playerAudioOutputPipeline: PlayerAudioOutputPipeline? = null,
    val playerImplementation: PlayerImplementation,
    val playerLifecycleManager: PlayerLifecycleManager,
    val playerVideoPipeline: PlayerVideoPipeline,
    val streamSource: StreamSource,
    val transportStreamDemux: TransportStreamDemux,
    val url: String,
    val version: String
) {
    /**
     * Has no backing field, so serialization skips it; yields 0 whenever immiStreamSource or its
     * closeCode is null.
     */
    val closeCode: Int
        get() = streamSource.immiStreamSource?.closeCode ?: 0
}
