/*
 * Data binding support for InlineVideoView. Ten layout attributes map straight to setters through
 * BindingMethods. Custom adapters handle the whole config object, a content description given as a
 * string resource, and video and thumbnail URLs given either as strings or as string resource IDs.
 * The URL adapters rebuild the view's config with copy and replace only the parts whose attribute
 * is non-null. A binding that sets one URL therefore leaves the other source untouched. The Int
 * overload turns resource IDs into strings and then delegates to the String overload.
 */
package com.quarolor.android.safe.databinding.video

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.GlideUrlImageLoader
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.video.InlineVideoView

@Suppress("unused")
@BindingMethods(
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_videoSource",
        method = "setVideoSource"
    ),
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_thumbnailSource",
        method = "setThumbnailSource"
    ),
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_thumbnailImageLoader",
        method = "setThumbnailImageLoader"
    ),
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_aspectRatio",
        method = "setAspectRatio"
    ),
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_showControls",
        method = "setShowControls"
    ),
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_isAutoPlayEnabled",
        method = "setAutoPlayEnabled"
    ),
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_isLooping",
        method = "setLooping"
    ),
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_contentDescription",
        method = "setVideoContentDescription"
    ),
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_onPlaybackStateChangeListener",
        method = "setOnPlaybackStateChangeListener"
    ),
    BindingMethod(
        type = InlineVideoView::class,
        attribute = "video_onFullScreenButtonClickListener",
        method = "setOnFullScreenButtonClickListener"
    )
)
object InlineVideoViewBindingAdapter {

    @BindingAdapter("video_config")
    @JvmStatic
    fun setConfig(view: InlineVideoView, config: InlineVideoView.Config?) {
        if (config != null) {
            view.config = config
        }
    }

    @BindingAdapter("video_contentDescription")
    @JvmStatic
    fun setVideoContentDescription(view: InlineVideoView, @StringRes valueRes: Int) {
        // The bound Int is read as a string resource ID and resolved to text through the view's
        // own context.
        view.videoContentDescription = view.context.getTextDataBindingCompat(valueRes)
    }

    // requireAll = false lets this run when only one of the two attributes is set; the missing one
    // arrives as null.
    @BindingAdapter(value = ["video_videoUrl", "video_thumbnailUrl"], requireAll = false)
    @JvmStatic
    fun setMediaData(view: InlineVideoView, videoUrl: String?, thumbnailUrl: String?) {
        val currentConfig = view.config
        // copy carries over every other config field. For example, if only video_videoUrl is set,
        // videoSource becomes a Url and thumbnailImageLoader stays as it was.
        view.config = currentConfig.copy(
            videoSource = if (videoUrl != null) {
                InlineVideoView.MediaSource.Url(videoUrl)
            } else {
                currentConfig.videoSource
            },
            thumbnailImageLoader = if (thumbnailUrl != null) {
                // A thumbnail URL is wrapped in a Glide-backed loader tied to the view's context,
                // replacing any loader the config held.
                GlideUrlImageLoader(view.context, thumbnailUrl) as ImageLoader
            } else {
                currentConfig.thumbnailImageLoader
            }
        )
    }

    @BindingAdapter(value = ["video_videoUrl", "video_thumbnailUrl"], requireAll = false)
    @JvmStatic
    fun setMediaData(view: InlineVideoView, @StringRes videoUrl: Int?, @StringRes thumbnailUrl: Int?) {
        setMediaData(
            view = view,
            videoUrl = videoUrl?.let { view.context.getStringDataBindingCompat(it) },
            thumbnailUrl = thumbnailUrl?.let { view.context.getStringDataBindingCompat(it) }
        )
    }
}
