/*
 * Describes what the clip player is handed: a video file with optional metadata and timing, a
 * camera's non-media event, or a camera's redirect countdown.
 */
package com.talnonex.blink.video.clip.player

import java.io.File

sealed class ClipPlayerInfo {
    class Video(
        val file: File,
        val id: Long,
        val videoInfo: VideoInfo? = null,
        val notchPercentages: List<Float>? = null,
        val totalVideoLength: Long? = null,
        val clipLengths: List<Long>? = null
    ) : ClipPlayerInfo()

    class NonMediaEvent(
        val isRecordingOff: Boolean,
        val networkId: Long,
        val cameraId: Long
    ) : ClipPlayerInfo()

    class RedirectCountdownEvent(
        val networkId: Long,
        val cameraId: Long
    ) : ClipPlayerInfo()
}
