/*
 * Shared values for the inline video view: alpha bounds, timings in milliseconds and a placeholder
 * time label. It also turns a MediaSource into a Uri that the player can load.
 */
package com.quarolor.android.safe.video

import android.net.Uri
import android.view.animation.DecelerateInterpolator

import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.quarolor.android.safe.video.InlineVideoView.MediaSource

private const val MIN_ALPHA = 0f
private const val MAX_ALPHA = 1f

/**
 * Interval for playback progress refreshing.
 */
private const val PROGRESS_REFRESH_INTERVAL = 50L

/**
 * Timeout of hiding player controls.
 */
private const val CONTROLS_HIDING_TIMEOUT = 5_000L

private const val ANIMATION_DURATION = 300L

private const val TIME_INFO_STUB = "--:--"

internal val ANIMATION_INTERPOLATOR = DecelerateInterpolator(1.5f)

/**
 * A Url source is parsed as given, and a Resource source becomes a raw-resource Uri built from its
 * resource id.
 */
internal fun MediaSource.toUri(): Uri =
    when (this) {
        is MediaSource.Url -> Uri.parse(url)
        is MediaSource.Resource -> RawResourceDataSource.buildRawResourceUri(resId)
    }
