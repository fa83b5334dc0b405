package com.quarolor.android.safex.base.resources

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Information delegated to the [onDraw] lambda in [forwardingPainter] during
 * DrawScope.draw().
 */
internal data class ForwardingDrawInfo(
  val painter: Painter,
  val alpha: Float,
  val colorFilter: ColorFilter?
)
