/*
 * Names the media a template can show: a video config, or an image given as ImageLoading or
 * ImageLoader with an optional scale type.
 */
package com.quarolor.android.safe.template.dsl

import android.widget.ImageView
import com.quarolor.android.safe.image.ImageLoading

sealed class MediaConfig {
    class Video(val config: VideoViewConfig) : MediaConfig()
    class Image(
        val imageLoading: ImageLoading,
        val scaleType: ImageView.ScaleType? = null
    ) : MediaConfig()
    class ImageLoader(
        val imageLoader: com.quarolor.android.safe.image.ImageLoader,
        val scaleType: ImageView.ScaleType? = null
    ) : MediaConfig()
}
