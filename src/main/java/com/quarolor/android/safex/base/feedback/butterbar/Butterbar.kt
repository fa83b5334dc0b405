/*
 * Provides the parts that make up butterbar content: an icon fixed at the normal description-area
 * size, and two primary action buttons. Both buttons pass the same identifier string, use 24 dp
 * padding and default to Enabled. When the caller gives no interaction source, each button
 * remembers its own. The small button is placed in the top-end corner of a full-width box, while
 * the normal button stretches across the full width itself.
 */
package com.quarolor.android.safex.base.feedback.butterbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.MainButtonBackgroundPrimary
import com.quarolor.android.safex.base.button.MainButtonSize
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

import unnamed.SafeTheme

object Butterbar {
  @Composable
  fun Icon(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color = SafeTheme.colors.primaryBase
  ) {
    // This delegates to DescriptionArea.Icon with the size locked to Normal, and the tint defaults
    // to the theme's primaryBase color.
    DescriptionArea.Icon(
      painter = painter,
      modifier = modifier,
      size = DescriptionArea.IconSize.Normal,
      tint = tint
    )
  }

  @Composable
  fun ActionButtonSmall(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
  ) {
    // The caller's modifier goes on the full-width box, so the small button keeps its own width
    // and is pushed into the top-end corner.
    Box(
      modifier = modifier.fillMaxWidth(),
      contentAlignment = Alignment.TopEnd
    ) {
      MainButtonBackgroundPrimary(
        "Butterbar:action-button",
        onClick,
        text,
        modifier = Modifier.padding(24.dp),
        size = MainButtonSize.Small,
        interactionSource = interactionSource,
        enabledState = state,
      )
    }
  }

  @Composable
  fun ActionButtonNormal(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
  ) {
    // Unlike the small variant, the caller's modifier is applied to the button itself and then
    // widened and padded, and no size is passed, so the button's own default is used.
    MainButtonBackgroundPrimary(
      "Butterbar:action-button",
      onClick,
      text,
      modifier = modifier
        .fillMaxWidth()
        .padding(24.dp),
      interactionSource = interactionSource,
      enabledState = state,
    )
  }
}
