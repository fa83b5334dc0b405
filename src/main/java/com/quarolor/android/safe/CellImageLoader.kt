/*
 * Routes image-loading results from an ImageLoader into the image and icon slots of many cell
 * types through extension functions. Each function passes `load` a callback that maps the three
 * states (Loading, Error, Success) onto the cell's setters or its loading and error indicators.
 * Icon slots go through `loadIcon`, which ignores loading and may assign null on error. Image
 * slots show loading and error indicators, and several of them use the loader's error drawable
 * when it is not null. No state is kept here; the cell simply holds whatever the callback last
 * assigned.
 */
package com.quarolor.android.safe

import android.graphics.drawable.Drawable

import com.quarolor.android.safe.card.BaseImageCard
import com.quarolor.android.safe.card.ImageCardCell
import com.quarolor.android.safe.cell.HistoryCell
import com.quarolor.android.safe.cell.IconCell
import com.quarolor.android.safe.cell.ImageActionCell
import com.quarolor.android.safe.cell.ImageIconCell
import com.quarolor.android.safe.cell.RightImageFlatCell
import com.quarolor.android.safe.cell.RoundButtonCell
import com.quarolor.android.safe.cell.SliderCell
import com.quarolor.android.safe.cell.ToggleCell
import com.quarolor.android.safe.cell.ValueProminentCell
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.image.ImageLoader.State

// The loading state is ignored; on error the (possibly null) error drawable is passed on.
fun ImageLoader.loadIcon(consumeDrawable: (Drawable?) -> Unit) {
    // Because Loading does nothing, an icon slot keeps its previous drawable until the load
    // reaches Error or Success.
    load { state ->
        when (state) {
            is State.Loading -> Unit
            is State.Error -> consumeDrawable(state.errorDrawable)
            is State.Success -> consumeDrawable(state.drawable)
        }
    }
}

fun ImageActionCell.setIcon(imageLoader: ImageLoader) {
    imageLoader.loadIcon { drawable -> icon = drawable }
}

/**
 * On Error, a non-null error drawable becomes the image and `showImageError` is skipped; only a
 * null error drawable falls through the elvis to the cell's own error state.
 */
fun ImageActionCell.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is State.Loading -> showImageLoading()
            is State.Error -> state.errorDrawable?.let { image = it } ?: showImageError()
            is State.Success -> image = state.drawable
        }
    }
}

/**
 * Unlike `setImage`, this ignores the error drawable, so every error shows the right-image error
 * state.
 */
fun ImageActionCell.setRightImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is State.Loading -> showRightImageLoading()
            is State.Error -> showRightImageError()
            is State.Success -> rightImage = state.drawable
        }
    }
}

/**
 * This follows the same pattern as `ImageActionCell.setImage` but writes to `icon`, and passes
 * `true` to `showImageError`, whose meaning is defined in `ImageIconCell`.
 */
fun ImageIconCell.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is State.Loading -> showImageLoading()
            is State.Error -> state.errorDrawable?.let { icon = it } ?: showImageError(true)
            is State.Success -> icon = state.drawable
        }
    }
}

fun ImageIconCell.setRightIcon(imageLoader: ImageLoader) {
    imageLoader.loadIcon { icon -> rightIcon = icon }
}

fun ImageIconCell.setAdditionalRightIcon(imageLoader: ImageLoader) {
    imageLoader.loadIcon { icon -> additionalRightIcon = icon }
}

/**
 * Each of the three slider icons loads separately, so each slot needs its own loader.
 */
fun SliderCell.setLabelIcon(imageLoader: ImageLoader) {
    imageLoader.loadIcon { icon -> labelIcon = icon }
}

fun SliderCell.setSliderIconStart(imageLoader: ImageLoader) {
    imageLoader.loadIcon { icon -> sliderIconStart = icon }
}

fun SliderCell.setSliderIconEnd(imageLoader: ImageLoader) {
    imageLoader.loadIcon { icon -> sliderIconEnd = icon }
}

fun ToggleCell.setIcon(imageLoader: ImageLoader) {
    imageLoader.loadIcon { icon -> this.icon = icon }
}

fun ToggleCell.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is State.Loading -> showImageLoading()
            is State.Error -> state.errorDrawable?.let { image = it } ?: showImageError()
            is State.Success -> image = state.drawable
        }
    }
}

/**
 * `IconCell` takes its drawable through `setIcon(...)` rather than a property, on both the
 * error-drawable path and the success path.
 */
fun IconCell.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is State.Loading -> showImageLoading()
            is State.Error -> state.errorDrawable?.let { setIcon(it) } ?: showImageError()
            is State.Success -> setIcon(state.drawable)
        }
    }
}

/**
 * Success and the error drawable both go to `icon`; a null error drawable shows the button's error
 * state instead.
 */
fun RoundButtonCell.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is State.Loading -> showImageLoading()
            is State.Error -> state.errorDrawable?.let { icon = it } ?: showImageError()
            is State.Success -> icon = state.drawable
        }
    }
}

fun ValueProminentCell.setIcon(imageLoader: ImageLoader) {
    imageLoader.loadIcon { icon -> this.icon = icon }
}

fun HistoryCell.setIcon(imageLoader: ImageLoader) {
    imageLoader.loadIcon { icon -> this.icon = icon }
}

/**
 * Snapshot errors never use the error drawable; they always switch to the snapshot error state.
 */
fun HistoryCell.setSnapshot(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is State.Loading -> showSnapshotLoading()
            is State.Error -> showSnapshotError()
            is State.Success -> snapshot = state.drawable
        }
    }
}

/**
 * This mirrors `setSnapshot` for the second snapshot slot, with its own loading and error
 * indicators.
 */
fun HistoryCell.setAdditionalSnapshot(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is State.Loading -> showAdditionalSnapshotLoading()
            is State.Error -> showAdditionalSnapshotError()
            is State.Success -> additionalSnapshot = state.drawable
        }
    }
}

/**
 * This cell exposes flags rather than methods, so Loading and a null error drawable set
 * `showImageLoading` and `showImageError` to true.
 */
fun RightImageFlatCell.setImage(imageLoader: ImageLoader) {
    imageLoader.load { state ->
        when (state) {
            is State.Loading -> showImageLoading = true
            is State.Error -> state.errorDrawable?.let { image = it } ?: run { showImageError = true }
            is State.Success -> image = state.drawable
        }
    }
}

fun RightImageFlatCell.setImageUrl(url: String) {
    // The Glide loader is built from this cell's context and the URL, and `replacing` is given the
    // cell and `R.id.imageView` before the states are applied through `setImage` above.
    val loader = GlideUrlImageLoader(context, url).replacing(this, R.id.imageView)
    setImage(loader)
}

/**
 * The unchecked cast throws ClassCastException if `view` is not a BaseImageCard.
 */
fun ImageCardCell.setImage(imageLoader: ImageLoader) {
    (view as BaseImageCard).setImage(imageLoader)
}
