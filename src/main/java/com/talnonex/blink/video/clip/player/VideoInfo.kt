/*
 * Holds optional metadata about a clip; every field has a default, so callers set only what they
 * know.
 */
package com.talnonex.blink.video.clip.player

import com.talnonex.blink.video.clip.ClipTag

data class VideoInfo(
    val deviceName: String? = null,
    val createdAt: String? = null,
    val networkId: Long? = null,
    val deviceId: Long? = null,
    val device: String? = null,
    val clipTag: ClipTag? = null,
    val isMoment: Boolean = false,
)
