@file:JvmName("ForwardingPainterKt")

package com.quarolor.android.safex.base.resources

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Draws the wrapped painter over the whole draw area with the forwarded alpha and color filter, so
 * the result looks like the wrapped painter itself.
 */
private val DefaultOnDraw: DrawScope.(ForwardingDrawInfo) -> Unit = {
  with(it.painter) {
    draw(size, it.alpha, it.colorFilter)
  }
}

/**
 * Provides a vehicle for altering the behavior of a Painter during drawing.
 *
 * The property values, [painter], [alpha], and [colorFilter], from the
 * previous-most calling code should be preserved, as if they were passed into
 * the underlying DrawScope. When, if ever, and how those values are used is
 * according to the implementation of [onDraw].
 */
internal fun forwardingPainter(
  painter: Painter,
  alpha: Float = DefaultAlpha,
  colorFilter: ColorFilter? = null,
  onDraw: DrawScope.(ForwardingDrawInfo) -> Unit = DefaultOnDraw
): Painter =
  ForwardingPainter(
    painter,
    alpha,
    colorFilter,
    onDraw
  )
