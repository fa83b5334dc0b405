/*
 * Binds layout attributes to a RightImageFlatCell. Text, subtext, action text and image each have
 * two adapters on one attribute. One takes a ready value and assigns it as is; the other takes a
 * resource id and resolves it through the cell's context. Data binding picks between them by the
 * bound expression's type. The image can also come from a URL, with a separate flag for a loading
 * state, and tags are rebuilt from a list of badge models.
 */
package com.quarolor.android.safe.databinding.cell

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.quarolor.android.safe.setImageUrl
import com.quarolor.android.safe.cell.RightImageFlatCell
import com.quarolor.android.safe.databinding.badge.Badge
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

object RightImageFlatCellBindingAdapter {

    @BindingAdapter("cell_text")
    @JvmStatic
    fun setText(cell: RightImageFlatCell, value: CharSequence?) {
        cell.text = value
    }

    @BindingAdapter("cell_text")
    @JvmStatic
    fun setText(cell: RightImageFlatCell, @StringRes valueRes: Int) {
        cell.text = cell.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_subText")
    @JvmStatic
    fun setSubtext(cell: RightImageFlatCell, value: CharSequence?) {
        cell.subText = value
    }

    @BindingAdapter("cell_subText")
    @JvmStatic
    fun setSubtext(cell: RightImageFlatCell, @StringRes valueRes: Int) {
        cell.subText = cell.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_actionText")
    @JvmStatic
    fun setActionText(cell: RightImageFlatCell, value: CharSequence?) {
        cell.actionText = value
    }

    @BindingAdapter("cell_actionText")
    @JvmStatic
    fun setActionText(cell: RightImageFlatCell, @StringRes valueRes: Int) {
        cell.actionText = cell.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_image")
    @JvmStatic
    fun setImage(cell: RightImageFlatCell, image: Drawable?) {
        cell.image = image
    }

    @BindingAdapter("cell_image")
    @JvmStatic
    fun setImage(cell: RightImageFlatCell, @DrawableRes imageRes: Int) {
        cell.image = cell.context.getDrawableDataBindingCompat(imageRes)
    }

    @BindingAdapter("cell_imageLoading")
    @JvmStatic
    fun setShowImageLoading(cell: RightImageFlatCell, show: Boolean?) {
        // A null flag leaves the loading state unchanged.
        show?.apply {
            cell.showImageLoading = this
        }
    }

    @BindingAdapter("cell_tags")
    @JvmStatic
    fun setTags(cell: RightImageFlatCell, tags: List<Badge?>?) {
        // Tags are cleared first so a rebind replaces them. Null entries and null views are
        // dropped, and a null or empty list leaves the cell with no tags.
        cell.removeAllTags()
        tags?.takeIf { it.isNotEmpty() }?.map {
            it?.toView(cell.context)
        }?.filterNotNull()
            ?.apply {
                cell.addTags(this)
            }
    }

    @BindingAdapter("cell_imageUrl")
    @JvmStatic
    fun showImageLoading(cell: RightImageFlatCell, url: CharSequence?) {
        // A null URL clears the image instead of leaving the last loaded one on screen. A non-null
        // one is handed to the setImageUrl extension as a String.
        if (url != null) {
            cell.setImageUrl(url.toString())
        } else {
            cell.image = null
        }
    }
}
