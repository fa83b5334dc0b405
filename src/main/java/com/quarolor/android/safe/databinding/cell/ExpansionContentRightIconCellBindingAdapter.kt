/*
 * Binds cell_ attributes of an ExpansionContentRightIconCell. String resource IDs for the main,
 * sub and expanded text are resolved through the context text helper. A color resource sets the
 * text color, and a Boolean expression drives expand or collapse.
 */
package com.quarolor.android.safe.databinding.cell

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.cell.ExpansionContentRightIconCell
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * These name mappings cover the same four attributes that the explicit adapters below also
 * declare.
 */
@Suppress("unused")
@BindingMethods(
    BindingMethod(type = ExpansionContentRightIconCell::class, attribute = "cell_text", method = "setText"),
    BindingMethod(type = ExpansionContentRightIconCell::class, attribute = "cell_textColor", method = "setTextColor"),
    BindingMethod(type = ExpansionContentRightIconCell::class, attribute = "cell_subText", method = "setSubText"),
    BindingMethod(type = ExpansionContentRightIconCell::class, attribute = "cell_expandedText", method = "setExpandedText"),
)
object ExpansionContentRightIconCellBindingAdapter {

    @BindingAdapter("cell_text")
    @JvmStatic
    fun setText(cell: ExpansionContentRightIconCell, @StringRes valueRes: Int) {
        cell.text = cell.context.getTextDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_expandedText")
    @JvmStatic
    fun setExpandedText(cell: ExpansionContentRightIconCell, @StringRes valueRes: Int) {
        // The expanded text is resolved the same way as the main text and is stored separately on
        // the cell.
        cell.expandedText = cell.context.getTextDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_subText")
    @JvmStatic
    fun setSubText(cell: ExpansionContentRightIconCell, @StringRes valueRes: Int) {
        cell.subText = cell.context.getTextDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_textColor")
    @JvmStatic
    fun setTextColor(cell: ExpansionContentRightIconCell, @ColorRes colorRes: Int) {
        // A zero resource ID skips the setter and leaves the current text color.
        if (colorRes != 0) cell.setTextColor(colorRes)
    }
    @BindingAdapter("cell_expanded")
    @JvmStatic
    fun setExpanded(cell: ExpansionContentRightIconCell, expand: Boolean) {
        // Every evaluation calls one of the two methods. For example, binding false to an already
        // collapsed cell still calls collapse().
        if (expand) cell.expand() else cell.collapse()
    }
}
