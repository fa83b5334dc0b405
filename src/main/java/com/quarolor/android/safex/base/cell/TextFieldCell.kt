/*
 * Builds the padding for a text field cell, which sets only the start and bottom insets and leaves
 * the rest at zero, and holds the tag that tests use to find the text field.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TextFieldCell {

  fun contentPadding(
    start: Dp = 0.dp,
    bottom: Dp = 0.dp
  ) = PaddingValues(
    start = start,
    bottom = bottom
  )

  object Tags {
    const val TextField = "TextFieldCell:text-field"
  }
}
