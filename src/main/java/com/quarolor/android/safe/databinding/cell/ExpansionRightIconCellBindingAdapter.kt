/*
 * Connects layout attributes to an ExpansionRightIconCell during data binding. The @BindingMethods
 * block names a cell setter for each attribute. The static adapters in the object take Int
 * resource ids, resolve them through the cell's own context with the shared compat helpers, and
 * assign the result. The two expansion attributes call expand or collapse instead. No adapter
 * keeps state; each acts only on the cell it is given.
 */
package com.quarolor.android.safe.databinding.cell

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.cell.ExpansionRightIconCell
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * Each entry points an attribute at the cell setter of that name, the target when the bound value
 * fits that setter; the adapters below take Int resource ids for the same attributes.
 */
@BindingMethods(
  BindingMethod(type = ExpansionRightIconCell::class, attribute = "cell_image", method = "setImage"),
  BindingMethod(type = ExpansionRightIconCell::class, attribute = "cell_icon", method = "setIcon"),
  BindingMethod(
    type = ExpansionRightIconCell::class,
    attribute = "cell_iconTint",
    method = "setIconTint"
  ),
  BindingMethod(type = ExpansionRightIconCell::class, attribute = "cell_text", method = "setText"),
  BindingMethod(
    type = ExpansionRightIconCell::class,
    attribute = "cell_textColor",
    method = "setTextColor"
  ),
  BindingMethod(
    type = ExpansionRightIconCell::class,
    attribute = "cell_subText",
    method = "setSubText"
  ),
  BindingMethod(
    type = ExpansionRightIconCell::class,
    attribute = "cell_subTextColor",
    method = "setSubTextColor"
  ),
)
object ExpansionRightIconCellBindingAdapter {
  @BindingAdapter("cell_text")
  @JvmStatic
  fun setText(cell: ExpansionRightIconCell, @StringRes valueRes: Int) {
    // The id is resolved with the cell's own context and the helper's result is assigned as is,
    // with no zero check here, unlike the color adapters below.
    cell.text = cell.context.getTextDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_textColor")
  @JvmStatic
  fun setTextColor(cell: ExpansionRightIconCell, @ColorRes colorRes: Int) {
    // 0 is never a valid resource id, so a binding that evaluates to 0, such as the else branch of
    // a ternary, leaves the current text color untouched rather than passing 0 on.
    if (colorRes != 0) cell.setTextColor(colorRes)
  }

  @BindingAdapter("cell_subText")
  @JvmStatic
  fun setSubText(cell: ExpansionRightIconCell, @StringRes valueRes: Int) {
    cell.subText = cell.context.getTextDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_subTextColor")
  @JvmStatic
  fun setSubTextColor(cell: ExpansionRightIconCell, @ColorRes colorRes: Int) {
    // Same zero guard as the text color: 0 keeps the existing sub text color.
    if (colorRes != 0) cell.setSubTextColor(colorRes)
  }

  @BindingAdapter("cell_expanded")
  @JvmStatic
  fun setExpanded(cell: ExpansionRightIconCell, expand: Boolean) {
    // True expands and false collapses, both through the forms with no argument, unlike
    // cell_expandedNoAnimation below.
    if (expand) cell.expand() else cell.collapse()
  }

  @BindingAdapter("cell_expandedNoAnimation")
  @JvmStatic
  fun setExpandedNoAnimation(cell: ExpansionRightIconCell, expand: Boolean) {
    // Same branch as cell_expanded, but it passes false to both expand and collapse.
    if (expand) cell.expand(false)
    else cell.collapse(false)
  }

  @BindingAdapter("cell_image")
  @JvmStatic
  fun setImage(cell: ExpansionRightIconCell, @DrawableRes iconRes: Int) {
    // Image and icon are separate properties, so cell_image and cell_icon can be set
    // independently; neither adapter checks for 0.
    cell.image = cell.context.getDrawableDataBindingCompat(iconRes)
  }

  @BindingAdapter("cell_icon")
  @JvmStatic
  fun setIcon(cell: ExpansionRightIconCell, @DrawableRes iconRes: Int) {
    cell.icon = cell.context.getDrawableDataBindingCompat(iconRes)
  }

  @BindingAdapter("cell_iconTint")
  @JvmStatic
  fun setIconTint(cell: ExpansionRightIconCell, @ColorRes colorRes: Int) {
    // The color id becomes a ColorStateList through the helper and is assigned directly; unlike
    // the text colors, there is no zero guard here.
    cell.iconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
  }
}
