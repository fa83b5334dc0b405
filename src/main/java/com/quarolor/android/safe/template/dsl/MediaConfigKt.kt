/*
 * Shows exactly one media view, or none, inside a ConstraintLayout according to a MediaConfig. It
 * also offers helpers that hand image sources to the image view and change a child's aspect ratio.
 */
@file:JvmName("MediaConfigKt")

package com.quarolor.android.safe.template.dsl

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.image.ImageLoading
import com.quarolor.android.safe.image.ImageView
import com.quarolor.android.safe.video.InlineVideoView

fun MediaConfig?.applyTo(
    parent: ConstraintLayout,
    videoView: InlineVideoView,
    imageView: ImageView
) {
    // The image branches hide and stop the video before loading. The video branch only hides the
    // image and sets the ratio, defaulting to 16:9 when the config gives none.
    when (this) {
        is MediaConfig.Image -> {
            imageView.isVisible = true
            videoView.isVisible = false
            videoView.stop()
            imageView.scaleType = scaleType
            imageLoading.applyTo(imageView)
        }

        is MediaConfig.ImageLoader -> {
            imageView.isVisible = true
            videoView.isVisible = false
            videoView.stop()
            imageView.scaleType = scaleType
            imageLoader.applyTo(imageView)
        }
        is MediaConfig.Video -> {
            imageView.isVisible = false
            videoView.isVisible = true
            config.applyTo(videoView)
            val aspectRatio = this.config.inlineVideoViewConfig.aspectRatio
            if (aspectRatio == null) {
                parent.changeAspectRatio(videoView.id, "16:9")
            } else {
                parent.changeAspectRatio(videoView.id, aspectRatio)
            }
        }
        else -> {
            imageView.isVisible = false
            videoView.isVisible = false
            videoView.stop()
        }
    }
}

fun ImageLoading.applyTo(imageView: ImageView) {
    imageView.isVisible = true
    imageView.imageLoading = this
}

fun ImageLoader.applyTo(imageView: ImageView) {
    imageView.isVisible = true
    imageView.imageLoader = this
}


/**
 * Copies the layout's current constraints, changes only the ratio of the given view, and applies
 * the set back to the layout.
 */
fun ConstraintLayout.changeAspectRatio(
    viewId: Int,
    aspectRatio: String
) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    constraintSet.setDimensionRatio(viewId, aspectRatio)
    constraintSet.applyTo(this)
}
