/*
 * Connects StepCell to data binding layout attributes. Text, subtext, icon and tint can bind
 * through StepCell setters directly, or as Int resource ids resolved here through the context.
 * Text colors accept either a color resource id or a ColorStateList, and data binding chooses the
 * overload by the bound expression's type. The resource-id color overloads skip zero, and the
 * nullable overloads skip null, leaving the current value in place.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.cell.StepCell
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

@BindingMethods(
        BindingMethod(
                attribute = "cell_text",
                method = "setText",
                type = StepCell::class
        ),
        BindingMethod(
                attribute = "cell_subText",
                method = "setSubText",
                type = StepCell::class
        ),
        BindingMethod(
                attribute = "cell_icon",
                method = "setIcon",
                type = StepCell::class
        ),
        BindingMethod(
                attribute = "cell_iconTint",
                method = "setIconTint",
                type = StepCell::class
        )
)
/**
 * Each adapter writes one StepCell property and touches no other state, so the call order does not
 * matter.
 */
object StepCellBindingAdapter {
    @BindingAdapter("cell_text")
    @JvmStatic
    fun setText(cell: StepCell, @StringRes valueRes: Int) {
        cell.text = cell.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_subText")
    @JvmStatic
    fun setSubText(cell: StepCell, @StringRes valueRes: Int) {
        cell.subText = cell.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_textColor")
    @JvmStatic
    fun setTextColor(cell: StepCell, @ColorRes colorRes: Int) {
        // A zero id is skipped rather than passed on, leaving the current text color in place. Any
        // other id is handed to StepCell.setTextColor, which resolves it.
        if (colorRes != 0) {
            cell.setTextColor(colorRes)
        }
    }

    @BindingAdapter("cell_textColor")
    @JvmStatic
    fun setTextColor(cell: StepCell, color: ColorStateList?) {
        // Matches bound ColorStateList values. A null value keeps the previous color instead of
        // clearing it.
        color?.let { cell.textColor = it }
    }

    @BindingAdapter("cell_subTextColor")
    @JvmStatic
    fun setSubTextColor(cell: StepCell, @ColorRes colorRes: Int) {
        // Same rule as the text color: a zero id keeps the current subtext color.
        if (colorRes != 0) {
            cell.setSubTextColor(colorRes)
        }
    }

    @BindingAdapter("cell_subTextColor")
    @JvmStatic
    fun setSubTextColor(cell: StepCell, color: ColorStateList?) {
        color?.let { cell.subTextColor = it }
    }

    @BindingAdapter("cell_textAppearance")
    @JvmStatic
    fun setTextAppearance(cell: StepCell, @StyleRes textAppearanceRes: Int?) {
        // The style id is nullable so that an unset binding is skipped instead of applying a
        // style.
        textAppearanceRes?.let { cell.setTextAppearance(it) }
    }

    @BindingAdapter("cell_subTextAppearance")
    @JvmStatic
    fun setSubTextAppearance(cell: StepCell, @StyleRes textAppearanceRes: Int?) {
        textAppearanceRes?.let { cell.setSubTextAppearance(it) }
    }

    @BindingAdapter("cell_icon")
    @JvmStatic
    fun setIcon(cell: StepCell, @DrawableRes iconRes: Int) {
        // The icon and tint adapters resolve the resource id through the cell's context before
        // assigning the property.
        cell.icon = cell.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("cell_iconTint")
    @JvmStatic
    fun setIconTint(cell: StepCell, @ColorRes colorRes: Int) {
        cell.iconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }
}
