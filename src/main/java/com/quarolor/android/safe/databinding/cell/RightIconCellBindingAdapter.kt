/*
 * Binds layout attributes to a RightIconCell: its main and additional right icons, their tints,
 * click listeners and content descriptions, and a value text with its color. Click listeners reach
 * the cell only through the BindingMethods mapping. Icons, tints and strings given as resource ids
 * go through the adapters, which resolve the id against the cell's context before assigning the
 * property. The value text color has two adapters on one attribute, and data binding picks the one
 * whose parameter type matches the bound expression.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.cell.RightIconCell
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat

/**
 * Each entry forwards the attribute's bound value unchanged to the named cell setter. The
 * click-listener attributes have no adapter here, so the listener object is passed to the cell as
 * it is.
 */
@BindingMethods(
    BindingMethod(
        type = RightIconCell::class,
        attribute = "cell_rightIcon",
        method = "setRightIcon"
    ),
    BindingMethod(
        type = RightIconCell::class,
        attribute = "cell_rightIconTint",
        method = "setRightIconTint"
    ),
    BindingMethod(
        type = RightIconCell::class,
        attribute = "cell_rightIconOnClick",
        method = "setRightIconClickListener"
    ),
    BindingMethod(
        type = RightIconCell::class,
        attribute = "cell_additionalRightIcon",
        method = "setAdditionalRightIcon"
    ),
    BindingMethod(
        type = RightIconCell::class,
        attribute = "cell_additionalRightIconTint",
        method = "setAdditionalRightIconTint"
    ),
    BindingMethod(
        type = RightIconCell::class,
        attribute = "cell_additionalRightIconOnClick",
        method = "setAdditionalRightIconClickListener"
    ),
    BindingMethod(
        type = RightIconCell::class,
        attribute = "cell_valueText",
        method = "setValueText"
    ),
    BindingMethod(
        type = RightIconCell::class,
        attribute = "cell_rightIconContentDescription",
        method = "setRightIconContentDescription"
    ),
    BindingMethod(
        type = RightIconCell::class,
        attribute = "cell_additionalRightIconContentDescription",
        method = "setAdditionalRightIconContentDescription"
    )
)
object RightIconCellBindingAdapter {

    @BindingAdapter("cell_rightIcon")
    @JvmStatic
    fun setRightIcon(cell: RightIconCell, @DrawableRes iconRes: Int) {
        cell.rightIcon = cell.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("cell_rightIconTint")
    @JvmStatic
    fun setRightIconTint(cell: RightIconCell, @ColorRes colorRes: Int) {
        // Tints are resolved to a ColorStateList, so a selector resource can give a different
        // color for each view state.
        cell.rightIconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("cell_additionalRightIcon")
    @JvmStatic
    fun setAdditionalRightIcon(cell: RightIconCell, @DrawableRes iconRes: Int) {
        cell.additionalRightIcon = cell.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("cell_additionalRightIconTint")
    @JvmStatic
    fun setAdditionalRightIconTint(cell: RightIconCell, @ColorRes colorRes: Int) {
        cell.additionalRightIconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("cell_valueText")
    @JvmStatic
    fun setValueText(cell: RightIconCell, @StringRes valueRes: Int) {
        cell.valueText = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_valueTextColor")
    @JvmStatic
    fun setValueTextColor(cell: RightIconCell, @ColorRes colorRes: Int) {
        // An id of 0 means no resource, so it is skipped and the current color stays. Any other id
        // is passed unchanged to the cell's own Int setter rather than resolved here.
        colorRes.takeIf { it != 0 }?.apply {
            cell.setValueTextColor(this)
        }
    }

    @BindingAdapter("cell_valueTextColor")
    @JvmStatic
    fun setValueTextColor(cell: RightIconCell, color: ColorStateList?) {
        // A null value keeps the color the cell already has instead of resetting it.
        color?.let {
            cell.valueTextColor = it
        }
    }

    @BindingAdapter("cell_rightIconContentDescription")
    @JvmStatic
    fun setRightIconContentDescription(cell: RightIconCell, @StringRes valueRes: Int) {
        cell.rightIconContentDescription = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_additionalRightIconContentDescription")
    @JvmStatic
    fun setAdditionalRightIconContentDescription(cell: RightIconCell, @StringRes valueRes: Int) {
        cell.additionalRightIconContentDescription = cell.context.getStringDataBindingCompat(valueRes)
    }
}
