package com.quarolor.android.safe

import com.quarolor.android.safe.cell.BaseImageIconCell
import com.quarolor.android.safe.cell.ImageActionCell
import com.quarolor.android.safe.cell.ImageIconCell
import com.quarolor.android.safe.cell.ToggleCell

/**
 * Each call builds a new loader from the cell's own context and replaces any image set before.
 */
fun ImageIconCell.setImageUrl(
  url: String
) {
  setImage(GlideUrlImageLoader(context = context, imageUrl = url))
}

fun ToggleCell.setImageUrl(
  url: String
) {
  setImage(GlideUrlImageLoader(context = context, imageUrl = url))
}

fun ImageActionCell.setImageUrl(
  url: String
) {
  setImage(GlideUrlImageLoader(context = context, imageUrl = url))
}

fun ImageActionCell.setRightImageUrl(
  url: String
) {
  setRightImage(GlideUrlImageLoader(context = context, imageUrl = url))
}

fun BaseImageIconCell.showImageLoading(show: Boolean) {
  if(show) showImageLoading() else hideImageLoading()
}

/**
 * This cell type clears the image to end loading, so hiding also removes any image shown.
 */
fun ToggleCell.showImageLoading(show: Boolean) {
  if(show) showImageLoading() else image = null
}

fun ImageActionCell.showImageLoading(show: Boolean) {
  if(show) showImageLoading() else image = null
}
