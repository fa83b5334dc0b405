/*
 * Copies a built VideoViewConfig onto an InlineVideoView and resolves the description with the
 * view's context.
 */
@file:JvmName("VideoViewDslKt")

package com.quarolor.android.safe.template.dsl

import com.quarolor.android.safe.video.InlineVideoView

fun VideoViewConfig.applyTo(videoView: InlineVideoView) = with(videoView) {
    config = this@applyTo.inlineVideoViewConfig
    onFullScreenButtonClickListener = {
        this@applyTo.onExpandVideoButtonClickListener?.invoke()
    }
    // The playback listener is assigned only when one was set, so a null leaves the view's current
    // listener in place.
    this@applyTo.onPlaybackStateChangeListener?.let { onPlaybackStateChangeListener = it }
    videoContentDescription = this@applyTo.videoContentDescription?.getText(context)
}
