/*
 * Connects cell_ layout attributes to a BaseImageCell for Android Data Binding. Each static
 * adapter receives either a resource ID or a ColorStateList from a binding expression. It resolves
 * IDs through the cell's context helpers and writes the result into a cell property or setter. The
 * generated binding code picks the overload whose parameter type matches the expression.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.cell.BaseImageCell
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * Registers setter names for the text, sub-text, icon and icon-tint attributes, which the explicit
 * adapters below also handle.
 */
@Suppress("unused")
@BindingMethods(
    BindingMethod(type = BaseImageCell::class, attribute = "cell_text", method = "setText"),
    BindingMethod(type = BaseImageCell::class, attribute = "cell_subText", method = "setSubText"),
    BindingMethod(type = BaseImageCell::class, attribute = "cell_icon", method = "setIcon"),
    BindingMethod(type = BaseImageCell::class, attribute = "cell_iconTint", method = "setIconTint")
)
object BaseImageCellBindingAdapter {

    @BindingAdapter("cell_text")
    @JvmStatic
    fun setText(cell: BaseImageCell, @StringRes valueRes: Int) {
        cell.text = cell.context.getTextDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_textColor")
    @JvmStatic
    fun setTextColor(cell: BaseImageCell, @ColorRes colorRes: Int) {
        // Zero is not a valid Android resource ID, so a zero value keeps the cell's current text
        // color instead of calling the setter.
        if (colorRes != 0) cell.setTextColor(colorRes)
    }
    @BindingAdapter("cell_textColor")
    @JvmStatic
    fun setTextColor(cell: BaseImageCell, color: ColorStateList?) {
        // A null ColorStateList from the expression is ignored, so the previous color stays.
        color?.let { cell.textColor = it }
    }
    @BindingAdapter("cell_subText")
    @JvmStatic
    fun setSubText(cell: BaseImageCell, @StringRes valueRes: Int) {
        cell.subText = cell.context.getTextDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_subTextColor")
    @JvmStatic
    fun setSubTextColor(cell: BaseImageCell, @ColorRes colorRes: Int) {
        // The same zero guard as the text color applies to the sub-text color.
        if (colorRes != 0) cell.setSubTextColor(colorRes)
    }
    @BindingAdapter("cell_subTextColor")
    @JvmStatic
    fun setSubTextColor(cell: BaseImageCell, color: ColorStateList?) {
        color?.let { cell.subTextColor = it }
    }
    @BindingAdapter("cell_icon")
    @JvmStatic
    fun setIcon(cell: BaseImageCell, @DrawableRes iconRes: Int) {
        cell.icon = cell.context.getDrawableDataBindingCompat(iconRes)
    }
    @BindingAdapter("cell_iconTint")
    @JvmStatic
    fun setIconTint(cell: BaseImageCell, @ColorRes colorRes: Int) {
        cell.iconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }
}
