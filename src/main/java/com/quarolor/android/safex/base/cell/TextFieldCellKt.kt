/*
 * Draws a caller-supplied text field inside a Cell and applies the given padding around it. The
 * test tag goes on the cell's modifier, so tests find the whole cell by that tag. When asked, it
 * also draws a bottom divider whose indent lines up with the text inside the field.
 */
@file:JvmName("TextFieldCellKt")

package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection

import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.textfield.TextFieldDefaults
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

@Composable
fun TextFieldCell(
  testTag: String,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = TextFieldCell.contentPadding(),
  enabled: Boolean = false,
  highlighted: Boolean = false,
  showBottomDividerWithOffset: Boolean = false,
  textField: @Composable BoxScope.() -> Unit,
) {
  Cell(
    modifier = modifier.testTagsAsResourceId(testTag),
  ) {
    Box(
      modifier = Modifier
        .padding(contentPadding)
    ) {
      textField()
    }

    if (showBottomDividerWithOffset) {
      // Divider starts where the text field's own text starts
      val padding = contentPadding.calculateStartPadding(LocalLayoutDirection.current) +
        TextFieldDefaults.contentPadding.calculateStartPadding(LocalLayoutDirection.current)
      // The indent adds both start paddings for the current layout direction, so in right-to-left
      // layouts it is measured from the right. For example, a 16.dp cell start plus a 12.dp field
      // start gives a 28.dp indent.
      Divider(
        modifier = Modifier.align(Alignment.BottomCenter),
        indent = padding
      )
    }
  }
}
