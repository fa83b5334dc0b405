/*
 * Binds a resource-id cell_text and a nullable cell_mode to a HintCell, resolving the text through
 * the cell's own context.
 */
package com.quarolor.android.safe.databinding.cell

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.cell.HintCell
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

@BindingMethods(
  BindingMethod(type = HintCell::class, attribute = "cell_text", method = "setText")
)
object HintCellBindingAdapter {
  @BindingAdapter("cell_text")
  @JvmStatic
  fun setText(cell: HintCell, @StringRes valueRes: Int) {
    cell.text = cell.context.getTextDataBindingCompat(valueRes)
  }

  @BindingAdapter("cell_mode")
  @JvmStatic
  fun setMode(cell: HintCell, mode: HintCell.Mode?) {
    // A null mode is skipped, so the cell keeps its current mode instead of being cleared.
    if(mode != null) cell.mode = mode
  }
}
