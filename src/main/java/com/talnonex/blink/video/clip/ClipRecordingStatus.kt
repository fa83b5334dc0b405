/*
 * The recording banner's state: whether the clip is done, whether the banner shows, and the
 * countdown length in milliseconds.
 */
package com.talnonex.blink.video.clip

data class ClipRecordingStatus(
    val isComplete: Boolean,
    val showBanner: Boolean,
    val estimatedClipTime: Long = 0L
)
