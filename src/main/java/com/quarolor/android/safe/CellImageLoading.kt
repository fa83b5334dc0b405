/*
 * Extensions that point cell images at URLs and switch their loading indicators. Each URL setter
 * builds a GlideUrlImageLoader, and replacing cancels the loader the cell already holds under the
 * same tag key before the cell receives the new one. Only the newest request per image slot can
 * then deliver a drawable.
 */
package com.quarolor.android.safe

import android.view.View
import com.quarolor.android.safe.cell.BaseImageIconCell
import com.quarolor.android.safe.cell.ImageActionCell
import com.quarolor.android.safe.cell.ImageIconCell
import com.quarolor.android.safe.cell.ToggleCell
import com.quarolor.android.safe.image.ImageLoader

/**
 * Cancels the loader kept on [view] under [key] and keeps this one there instead, so a request
 * still running for an earlier URL can't replace the newer image.
 */
internal fun ImageLoader.replacing(view: View, key: Int): ImageLoader = also {
  (view.getTag(key) as? ImageLoader)?.cancel()
  // The cell view itself holds the loader, so the next call with the same key can find it and
  // cancel it.
  view.setTag(key, it)
}

fun ImageIconCell.setImageUrl(
  url: String
) {
  setImage(GlideUrlImageLoader(context = context, imageUrl = url).replacing(this, R.id.imageView))
}

fun ToggleCell.setImageUrl(
  url: String
) {
  setImage(GlideUrlImageLoader(context = context, imageUrl = url).replacing(this, R.id.imageView))
}

fun ImageActionCell.setImageUrl(
  url: String
) {
  setImage(GlideUrlImageLoader(context = context, imageUrl = url).replacing(this, R.id.imageView))
}

fun ImageActionCell.setRightImageUrl(
  url: String
) {
  // The key here differs from the left image's key, so loading one image never cancels the other.
  setRightImage(GlideUrlImageLoader(context = context, imageUrl = url).replacing(this, R.id.rightImageView))
}

fun BaseImageIconCell.showImageLoading(show: Boolean) {
  if(show) showImageLoading() else hideImageLoading()
}

fun ToggleCell.showImageLoading(show: Boolean) {
  // ToggleCell gets no hide call here; false clears its image instead.
  if(show) showImageLoading() else image = null
}

fun ImageActionCell.showImageLoading(show: Boolean) {
  if(show) showImageLoading() else image = null
}
