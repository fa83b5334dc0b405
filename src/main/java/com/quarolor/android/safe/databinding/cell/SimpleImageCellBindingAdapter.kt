/*
 * Connects SimpleImageCell to data binding: the annotation maps four layout attributes onto the
 * cell's setters, and the object adds resource-id overloads for the button text and image, which
 * resolve ids through the cell's context before assigning the properties.
 */
package com.quarolor.android.safe.databinding.cell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.cell.SimpleImageCell
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat

@BindingMethods(
    value = [
        BindingMethod(
            attribute = "cell_image",
            method = "setImage",
            type = SimpleImageCell::class
        ),
        BindingMethod(
            attribute = "cell_buttonText",
            method = "setButtonText",
            type = SimpleImageCell::class
        ),
        BindingMethod(
            attribute = "cell_buttonEnabled",
            method = "setButtonEnabled",
            type = SimpleImageCell::class
        ),
        BindingMethod(
            attribute = "cell_buttonOnClick",
            method = "setButtonOnClickListener",
            type = SimpleImageCell::class
        )
    ]
)
object SimpleImageCellBindingAdapter {

    /**
     * Used when cell_buttonText is bound to an Int, read as a string resource id; a String value
     * goes through the mapped setButtonText instead.
     */
    @BindingAdapter("cell_buttonText")
    @JvmStatic
    fun setButtonText(cell: SimpleImageCell, @StringRes valueRes: Int) {
        cell.buttonText = cell.context.getStringDataBindingCompat(valueRes)
    }

    /**
     * Same for cell_image with a drawable resource id.
     */
    @BindingAdapter("cell_image")
    @JvmStatic
    fun setIcon(cell: SimpleImageCell, @DrawableRes iconRes: Int) {
        cell.image = cell.context.getDrawableDataBindingCompat(iconRes)
    }
}
