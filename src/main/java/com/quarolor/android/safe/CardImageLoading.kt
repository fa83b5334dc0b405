/*
 * Shows an image on four card types by turning ImageLoader state callbacks into card updates. Each
 * setImage extension hands one callback to load, mapping Loading to the loading indicator, Error
 * to the error drawable or else the error state, and Success to the drawable. The URL helpers
 * build a GlideUrlImageLoader bound to R.id.imageView, then call setImage.
 */
package com.quarolor.android.safe

import com.quarolor.android.safe.card.BaseImageCard
import com.quarolor.android.safe.card.GalleryCard
import com.quarolor.android.safe.card.IconOutlineCard
import com.quarolor.android.safe.card.RightImageCard
import com.quarolor.android.safe.image.ImageLoader

/**
 * Only builds the loader; all state handling happens in setImage.
 */
fun RightImageCard.setImageUrl(url: String) {
    setImage(GlideUrlImageLoader(context, url).replacing(this, R.id.imageView))
}

fun RightImageCard.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is ImageLoader.State.Loading -> showImageLoading = true
            is ImageLoader.State.Error -> state.errorDrawable?.let {
                // The assignment makes the lambda yield Unit, so the elvis branch runs only when
                // errorDrawable is null.
                image = it
            } ?: run { showImageError = true }
            is ImageLoader.State.Success -> image = state.drawable
        }
    }
}

fun BaseImageCard.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is ImageLoader.State.Loading -> showImageLoading()
            is ImageLoader.State.Error -> state.errorDrawable?.let {
                // A drawable argument selects the card's own setImage, not this extension, so
                // nothing recurses.
                setImage(it)
            } ?: showImageError()
            is ImageLoader.State.Success -> setImage(state.drawable)
        }
    }
}

fun IconOutlineCard.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is ImageLoader.State.Loading -> showImageLoading()
            is ImageLoader.State.Error -> state.errorDrawable?.let {
                icon = it
            } ?: showImageError()
            is ImageLoader.State.Success -> icon = state.drawable
        }
    }
}

fun GalleryCard.setImageURL(url: String) {
    // Same path as the RightImageCard URL helper.
    setImage(GlideUrlImageLoader(context, url).replacing(this, R.id.imageView))
}

fun GalleryCard.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is ImageLoader.State.Loading -> showImageLoading = true
            is ImageLoader.State.Error -> state.errorDrawable?.let {
                image = it
            } ?: run { showImageError = true }
            is ImageLoader.State.Success -> image = state.drawable
        }
    }
}
