/*
 * Collects the video source, thumbnail, aspect ratio, playback flags, listeners and content
 * description through chained setters. Each setter returns the builder, and a later call
 * overwrites an earlier one. build() packs the view settings into an InlineVideoView.Config and
 * keeps the two listeners and the description beside it. applyTo later pushes all of them onto a
 * view.
 */
package com.quarolor.android.safe.template.dsl

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.image.ImageLoading
import com.quarolor.android.safe.image.ResourceImageLoader
import com.quarolor.android.safe.video.InlineVideoView
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

/**
 * DSL configuration for [InlineVideoView]. Defaults: controls visible, progress indication,
 * full-screen button and auto-play enabled, looping disabled.
 */
class VideoViewConfig internal constructor(
  internal val inlineVideoViewConfig: InlineVideoView.Config,
  internal val onPlaybackStateChangeListener: ((InlineVideoView.PlaybackState) -> Unit)?,
  internal val onExpandVideoButtonClickListener: (() -> Unit)?,
  internal val videoContentDescription: Text?
) {

    @VideoViewDsl
    class Builder {

        /**
         * videoUrl and videoResource both write this field, so the last one called wins. If
         * neither is called, the Config gets null.
         */
        private var videoSource: InlineVideoView.MediaSource? = null
        /**
         * thumbnail(ImageLoading) and thumbnail(Int) share this field and replace each other.
         * thumbnail(ImageLoader) writes the separate field below, so both fields can be set at
         * once.
         */
        private var thumbnailSource: ImageLoading? = null
        private var thumbnailImageLoader: ImageLoader? = null
        /**
         * Every aspectRatio overload ends up as this string. For example, aspectRatio(16, 9) or
         * aspectRatio(16 to 9) stores "16:9", and aspectRatio(1.5) stores "1.5".
         */
        private var aspectRatio: String? = null

        var showControls: Boolean = true
        var isProgressIndicationEnabled: Boolean = true
        var isFullScreenButtonEnabled: Boolean = true
        var isAutoPlayEnabled: Boolean = true
        var isLooping: Boolean = false

        private var onExpandVideoButtonClickListener: (() -> Unit)? = null
        private var onPlaybackStateChangeListener: ((InlineVideoView.PlaybackState) -> Unit)? = null
        private var videoContentDescription: Text? = null

        fun videoUrl(videoUrl: String) = apply {
            this.videoSource = InlineVideoView.MediaSource.Url(videoUrl)
        }

        fun videoResource(@RawRes videoResourceId: Int) = apply {
            this.videoSource = InlineVideoView.MediaSource.Resource(videoResourceId)
        }

        fun aspectRatio(width: Int, height: Int) = apply {
            // No check is made here, so aspectRatio(0, 0) stores "0:0" and a negative value goes
            // through as written.
            this.aspectRatio = "$width:$height"
        }

        fun aspectRatio(ratio: Pair<Int, Int>) = aspectRatio(ratio.first, ratio.second)

        fun aspectRatio(ratio: String) = apply {
            // The string is stored as given, with no parsing or checking.
            this.aspectRatio = ratio
        }

        fun aspectRatio(ratio: Double) = apply {
            // Double.toString formats the number, so a whole value gives a trailing ".0", such as
            // "2.0".
            this.aspectRatio = ratio.toString()
        }

        /**
         * Provide a thumbnail image to displayed by the player when video preparation. Optional.
         */
        fun thumbnail(imageLoading: ImageLoading) = apply {
            this.thumbnailSource = imageLoading
        }

        /**
         * Provide a thumbnail image to be loaded by your Image Loading Provider and displayed by
         * the player when video preparation. Optional.
         */
        fun thumbnail(imageLoader: ImageLoader) = apply {
            this.thumbnailImageLoader = imageLoader
        }

        /**
         * Provide a thumbnail image resource to displayed by the player when video preparation. Optional.
         */
        fun thumbnail(@DrawableRes thumbnailResId: Int) = apply {
            // Wrapping the id in ResourceImageLoader sends a drawable through the same
            // thumbnailSource path as thumbnail(ImageLoading).
            this.thumbnailSource = ResourceImageLoader(thumbnailResId)
        }

        fun onExpandVideoButtonClickListener(listener: (() -> Unit)?) = apply {
            this.onExpandVideoButtonClickListener = listener
        }

        fun onPlaybackStateChangeListener(listener: ((InlineVideoView.PlaybackState) -> Unit)?) = apply {
            this.onPlaybackStateChangeListener = listener
        }

        fun videoContentDescription(text: CharSequence) = apply {
            // The description is stored as Text and only resolved to a string when applyTo runs
            // with the view's context.
            this.videoContentDescription = text.rawText()
        }

        fun videoContentDescription(@StringRes resId: Int) = apply {
            this.videoContentDescription = resId.resourceText()
        }

        /**
         * Reads every field at the time of the call. Unset sources, thumbnails, aspect ratio,
         * listeners and description reach the result as null.
         */
        internal fun build() = VideoViewConfig(
            inlineVideoViewConfig = InlineVideoView.Config(
                videoSource = videoSource,
                thumbnailSource = thumbnailSource,
                thumbnailImageLoader = thumbnailImageLoader,
                aspectRatio = aspectRatio,
                showControls = showControls,
                isProgressIndicationEnabled = isProgressIndicationEnabled,
                isFullScreenButtonEnabled = isFullScreenButtonEnabled,
                isAutoPlayEnabled = isAutoPlayEnabled,
                isLooping = isLooping
            ),
            onExpandVideoButtonClickListener = onExpandVideoButtonClickListener,
            onPlaybackStateChangeListener = onPlaybackStateChangeListener,
            videoContentDescription = videoContentDescription
        )
    }
}
