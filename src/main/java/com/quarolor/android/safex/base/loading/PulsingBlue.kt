/*
 * Produces a square Painter filled with the muted primary color whose opacity pulses without end,
 * and centers that square inside whatever area it is drawn into. A vector painter holds the
 * animated square, VectorPainterDisposer is given that painter, and a remembered forwarding
 * painter insets the canvas before passing drawing on to it.
 */
package com.quarolor.android.safex.base.loading

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import com.quarolor.android.safex.base.resources.forwardingPainter
import com.quarolor.android.safex.base.utils.VectorPainterDisposer
import unnamed.SafeTheme

@Composable
fun _pulsingBlue(squareSize: Dp): Painter {
    val color = SafeTheme.colors.primaryMuted

    // The viewport equals the size in dp, so the path coordinates below are in dp units and the
    // path covers the full viewport.
    val painter = rememberVectorPainter(
        defaultWidth = squareSize,
        defaultHeight = squareSize,
        viewportWidth = squareSize.value,
        viewportHeight = squareSize.value
    ) { _, _ ->
        val transition = rememberInfiniteTransition("pulsingBlueTransition")
        // Alpha fades from 0 to 1 over 1000ms and then back, giving one full pulse every 2
        // seconds.
        val alpha by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, delayMillis = 0),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "pulsingBlueAlpha"
        )

        Group {
            Path(
                pathData = PathData {
                    moveTo(0f, 0f)
                    lineTo(squareSize.value, 0f)
                    lineTo(squareSize.value, squareSize.value)
                    lineTo(0f, squareSize.value)
                    close()
                },
                fill = SolidColor(color),
                fillAlpha = alpha,
            )
        }
    }

    VectorPainterDisposer(painter)

    return remember {
        forwardingPainter(painter) { drawInfo ->
            val insets = if (size.width > painter.intrinsicSize.width) {
                (size.width - painter.intrinsicSize.width) / 2f
            } else {
                0f
            }
            drawContext.transform.inset(insets, insets, insets, insets)
            try {
                with(drawInfo.painter) {
                    draw(
                        size = size,
                        alpha = drawInfo.alpha,
                        colorFilter = drawInfo.colorFilter
                    )
                }
            } finally {
                // Undoing the inset in finally restores the transform even when drawing fails.
                drawContext.transform.inset(-insets, -insets, -insets, -insets)
            }
        }
    }
}
