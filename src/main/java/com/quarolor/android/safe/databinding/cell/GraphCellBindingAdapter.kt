/*
 * Binds layout attributes to a GraphCell: strings, colors, drawables, listeners and the graph
 * animation flag. Resource-id adapters resolve ids through the cell's context with the compat
 * helpers and assign the result to the matching property. Each text color attribute has two
 * adapters, one taking an Int color id and one taking a ColorStateList, and the type of the bound
 * value decides which one runs. The @BindingMethods block routes further attributes straight to
 * cell setters by name.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.cell.GraphCell
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * Attributes such as cell_graphProgress, cell_percentage, cell_buttonEnabled and cell_onClick have
 * no adapter in this object, so they reach the cell only through the setters named here.
 */
@BindingMethods(
  BindingMethod(type = GraphCell::class, attribute = "cell_graphMode", method = "setMode"),
  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_numberText",
    method = "setNumberText"
  ),
  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_measurement",
    method = "setMeasurement"
  ),
  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_bottomText",
    method = "setBottomText"
  ),
  BindingMethod(type = GraphCell::class, attribute = "cell_buttonText", method = "setButtonText"),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_buttonEnabled",
    method = "setButtonEnabled"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_buttonDisabledClickable",
    method = "setButtonDisabledClickable"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_graphProgress",
    method = "setGraphProgress"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_percentage",
    method = "setPercentage"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_percentageVisible",
    method = "setPercentageVisible"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_text",
    method = "setText"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_subText",
    method = "setSubText"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_bottomText",
    method = "setBottomText"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_valueText",
    method = "setValueText"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_rightIcon",
    method = "setRightIcon"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_rightIconTint",
    method = "setRightIconTint"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_rightIconOnClick",
    method = "setRightIconClickListener"
  ),

  BindingMethod(
    type = GraphCell::class,
    attribute = "cell_onClick",
    method = "setOnClickListener",
  ),
)
object GraphCellBindingAdapter {
  @BindingAdapter("cell_numberText")
  @JvmStatic
  fun setNumberText(cell: GraphCell, @StringRes valueRes: Int) {
    // The id is resolved with the cell's context and assigned without a zero check; measurement,
    // subText, bottomText, buttonText and valueText follow the same pattern with the string
    // helper.
    cell.numberText = cell.context.getStringDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_measurement")
  @JvmStatic
  fun setMeasurement(cell: GraphCell, @StringRes valueRes: Int) {
    cell.measurement = cell.context.getStringDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_progressIndicatorColor")
  @JvmStatic
  fun setProgressIndicatorColor(cell: GraphCell, @ColorRes valueRes: Int) {
    // 0 never names a resource, so a binding that yields 0 keeps the current indicator color; any
    // other id goes to the cell as a raw id, not as a resolved color.
    if (valueRes != 0) cell.setProgressIndicatorColorRes(valueRes)
  }

  @BindingAdapter("cell_text")
  @JvmStatic
  fun setText(cell: GraphCell, @StringRes valueRes: Int) {
    // Only cell_text goes through getTextDataBindingCompat; the other text attributes of this cell
    // use getStringDataBindingCompat.
    cell.text = cell.context.getTextDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_textColor")
  @JvmStatic
  fun setTextColor(cell: GraphCell, @ColorRes colorRes: Int) {
    // This adapter and the ColorStateList overload below share one attribute, and an Int
    // expression reaches this one. For example, a ternary that yields 0 in its else branch keeps
    // the previous color.
    if (colorRes != 0) cell.setTextColor(colorRes)
  }

  @BindingAdapter("cell_textColor")
  @JvmStatic
  fun setTextColor(cell: GraphCell, color: ColorStateList?) {
    // A null list is skipped rather than assigned, so binding null keeps the current color,
    // matching the 0 guard above.
    if (color != null) cell.textColor = color
  }

  @BindingAdapter("cell_subText")
  @JvmStatic
  fun setSubText(cell: GraphCell, @StringRes valueRes: Int) {
    cell.subText = cell.context.getStringDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_subTextColor")
  @JvmStatic
  fun setSubTextColor(cell: GraphCell, @ColorRes colorRes: Int) {
    // The subText, bottomText, buttonText and valueText colors repeat the cell_textColor pair: an
    // Int id of 0 or a null list leaves the color as it was.
    if (colorRes != 0) cell.setSubTextColor(colorRes)
  }

  @BindingAdapter("cell_subTextColor")
  @JvmStatic
  fun setSubTextColor(cell: GraphCell, color: ColorStateList?) {
    if (color != null) cell.subTextColor = color
  }

  @BindingAdapter("cell_bottomText")
  @JvmStatic
  fun setBottomText(cell: GraphCell, @StringRes valueRes: Int) {
    cell.bottomText = cell.context.getStringDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_bottomTextColor")
  @JvmStatic
  fun setBottomTextColor(cell: GraphCell, @ColorRes colorRes: Int) {
    if (colorRes != 0) cell.setBottomTextColor(colorRes)
  }

  @BindingAdapter("cell_bottomTextColor")
  @JvmStatic
  fun setBottomTextColor(cell: GraphCell, color: ColorStateList?) {
    if (color != null) cell.bottomTextColor = color
  }

  @BindingAdapter("cell_buttonText")
  @JvmStatic
  fun setButtonText(cell: GraphCell, @StringRes valueRes: Int) {
    cell.buttonText = cell.context.getStringDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_buttonTextColor")
  @JvmStatic
  fun setButtonTextColor(cell: GraphCell, @ColorRes colorRes: Int) {
    if (colorRes != 0) cell.setButtonTextColor(colorRes)
  }

  @BindingAdapter("cell_buttonTextColor")
  @JvmStatic
  fun setButtonTextColor(cell: GraphCell, color: ColorStateList?) {
    if (color != null) cell.buttonTextColor = color
  }

  @BindingAdapter("cell_buttonOnClick")
  @JvmStatic
  fun setButtonOnClickListener(cell: GraphCell, listener: View.OnClickListener) {
    // The listener goes to the cell's button setter. This is separate from cell_onClick, which
    // reaches the cell's own setOnClickListener through the BindingMethods entry.
    cell.setButtonOnClickListener(listener)
  }

  @BindingAdapter("cell_valueText")
  @JvmStatic
  fun setValueText(cell: GraphCell, @StringRes valueRes: Int) {
    cell.valueText = cell.context.getStringDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_valueTextColor")
  @JvmStatic
  fun setValueTextColor(cell: GraphCell, @ColorRes colorRes: Int) {
    if (colorRes != 0) cell.setValueTextColor(colorRes)
  }

  @BindingAdapter("cell_valueTextColor")
  @JvmStatic
  fun setValueTextColor(cell: GraphCell, color: ColorStateList?) {
    if (color != null) cell.valueTextColor = color
  }

  @BindingAdapter("cell_rightIcon")
  @JvmStatic
  fun setRightIcon(cell: GraphCell, @DrawableRes iconRes: Int) {
    // The drawable id is resolved through the cell's context and assigned without a zero check.
    cell.rightIcon = cell.context.getDrawableDataBindingCompat(iconRes)
  }

  @BindingAdapter("cell_rightIconTint")
  @JvmStatic
  fun setRightIconTint(cell: GraphCell, @ColorRes colorRes: Int) {
    // There is no zero guard here: whatever the helper returns for the id becomes the right icon
    // tint.
    cell.rightIconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
  }

  @BindingAdapter("cell_graphAnimation")
  @JvmStatic
  fun startAnimation(
    cell: GraphCell,
    start: Boolean,
  ){
    // True starts the graph animation and false cancels it, so binding false calls
    // cancelGraphAnimation rather than leaving the graph alone.
    if(start) cell.startGraphAnimation()
    else cell.cancelGraphAnimation()
  }
}
