/*
 * Adds URL-based image helpers to cards, dialog and butter bar builders, and image views, all
 * backed by Glide loaders or setters. setImageFromUrl does not set the image itself: it maps each
 * loader state to a drawable and passes it to the consumer.
 */
@file:JvmName("ImageLoading")

package com.quarolor.android.safe

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.quarolor.android.safe.card.BaseImageCard
import com.quarolor.android.safe.feedback.butterbar.ButterBarBuilder
import com.quarolor.android.safe.feedback.dialog.DialogBuilder
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.resources.SafeErrorDrawables
import com.quarolor.safe.core.common.ImageSetter

fun BaseImageCard.setImageURL(url: String) {
    setImage(GlideUrlImageLoader(context, url).replacing(this, R.id.imageView))
}

fun DialogBuilder.imageUrl(url: String, isFullWidthImage: Boolean = false): DialogBuilder {
    return imageUrlSetter(GlideImageSetter(url), isFullWidthImage)
}

fun ButterBarBuilder.imageUrl(url: String): ButterBarBuilder {
    return imageSetter(GlideImageSetter(url))
}

fun ImageView.setImageFromUrl(imageUrl: String, consumer: (Drawable?) -> Unit) {
    // Captured before loading so Success can restore the scale type that Loading or Error changed
    // to CENTER.
    val currentScaleType = scaleType
    GlideUrlImageLoader(context, imageUrl).load { state ->
        when (state) {
            is ImageLoader.State.Loading -> {
                // CENTER shows the pulsing placeholder at its own size without scaling it.
                scaleType = ImageView.ScaleType.CENTER
                val pulsingBlueDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.safe_resources_avd_pulsing_blue
                )
                (pulsingBlueDrawable as? Animatable)?.start()
                // The consumer can be called more than once: first with the placeholder, then with
                // the loaded image or the error icon.
                consumer(pulsingBlueDrawable)
            }

            is ImageLoader.State.Success -> {
                scaleType = currentScaleType
                consumer(state.drawable)
            }

            is ImageLoader.State.Error -> {
                scaleType = ImageView.ScaleType.CENTER
                consumer(SafeErrorDrawables.icon48(context))
            }
        }
    }
}
