/*
 * What the clip player shows: either a non-media event placeholder tied to a network and camera,
 * or a video file with optional metadata and notch fractions.
 */
package com.talnonex.blink.video.clip

import java.io.File

sealed class ClipPlayerInfo {
    class NonMediaEvent(
        val isRecordingOff: Boolean,
        val networkId: Long,
        val cameraId: Long
    ) : ClipPlayerInfo()

    class Video(
        val file: File,
        val id: Long,
        val videoInfo: VideoInfo? = null,
        val notchPercentages: List<Float>? = null
    ) : ClipPlayerInfo()
}
