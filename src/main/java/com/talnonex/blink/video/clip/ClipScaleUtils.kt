/*
 * Decides how to scale a set of videos from their sizes, read by MediaMetadataRetriever. If every
 * video has the same width-to-height ratio, there is no scaling; otherwise the smallest known
 * height is used. Example: 1920×1080 and 1080×1080 give ratios of about 1.78 and 1.0, so the
 * strategy is Min(1080).
 */
package com.talnonex.blink.video.clip

import android.media.MediaMetadataRetriever

object ClipScaleUtils {
    fun getScaleStrategy(videoPaths: List<String>): ScaleStrategy {
        val videoSizes = videoPaths.map { getVideoSize(it) }
        val aspectRatios = videoSizes.map {
            val width = it.first ?: 1f
            // A missing width counts as 1, and a missing or zero height as 1, so the division
            // never divides by zero.
            val height = it.second?.takeIf { it > 0 } ?: 1f
            width / height
        }
        val distinctAspectRatios = aspectRatios.distinct()
        return if (distinctAspectRatios.size == 1) {
            ScaleStrategy.None
        } else {
            ScaleStrategy.Min(videoSizes.mapNotNull { it.second }.minOrNull())
        }
    }

    fun getVideoSize(path: String): Pair<Float?, Float?> {
        // The retriever is released once the width and height are read; unreadable values come
        // back null.
        return MediaMetadataRetriever().use {
            it.setDataSource(path)
            val width = it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.toFloatOrNull()
            val height = it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.toFloatOrNull()
            width to height
        }
    }
}
