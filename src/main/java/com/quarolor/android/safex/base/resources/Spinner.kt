/*
 * Builds two spinner painters, each a 24-unit vector whose group rotates about the centre (12, 12)
 * under an infinite linear transition. Spinner fills the first path of the Update icon in black
 * and turns once every 600 ms. _spinner strokes a quarter arc that turns once per second. Both
 * read their animation inside the vector content, so they must be read during composition.
 */
package com.quarolor.android.safex.base.resources

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.PathData
import com.quarolor.android.safex.base.utils.VectorPainterDisposer

/**
 * Painter that continuously rotates the path of the [Update] icon.
 */
val SafeIcons.Spinner: Painter
  /**
   * The getter is composable, so each place that reads it remembers its own painter and
   * transition. With linear easing, rotation reaches 180 degrees at 300 ms and then restarts at 0.
   */
  @Composable
  get() = rememberVectorPainter(
    defaultWidth = IconDimension.dp,
    defaultHeight = IconDimension.dp,
    viewportWidth = IconDimension,
    viewportHeight = IconDimension,
    content = { _, _ ->
      val spinnerRotation by rememberInfiniteTransition("spinnerTransition").animateFloat(
        initialValue = 0.0f,
        targetValue = 360.0f,
        animationSpec = infiniteRepeatable(
          animation = tween(durationMillis = 600, easing = LinearEasing),
          repeatMode = RepeatMode.Restart
        ),
        label = "spinnerRotation"
      )
      Group(
        name = "Spinner",
        rotation = spinnerRotation,
        pivotX = 12.0f,
        pivotY = 12.0f,
        translationX = 0.0f,
        translationY = 0.0f
      ) {
        // The first child of Update's root must be a VectorPath; any other node type makes this
        // cast throw.
        Path(
          pathData = (SafeIcons.Update.root[0] as VectorPath).pathData,
          fill = SolidColor(Color.Black),
          strokeLineWidth = 1.0f
        )
      }
    }
  )

/**
 * Returns a remembered painter of an open arc that makes one full turn every 1000 ms.
 */
@Composable
public fun _spinner(): Painter {
    val composition = rememberVectorPainter(
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    ) { _, _ ->
        // Endless rotation of an open arc around the viewport centre
        val rotation by rememberInfiniteTransition(label = "spinner").animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
            label = "rotation",
        )
        Group(rotation = rotation, pivotX = 12f, pivotY = 12f) {
            Path(
                pathData = PathData {
                    // Starts at the top of a radius-10 circle centred on the pivot.
                    moveTo(12f, 2f)
                    // The sweep flag is true, so the arc runs clockwise to the rightmost point
                    // (22, 12), a quarter circle.
                    arcTo(10f, 10f, 0f, false, true, 22f, 12f)
                },
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
            )
        }
    }
    // Hands the painter to VectorPainterDisposer in this composition before the same instance is
    // returned.
    VectorPainterDisposer(painter = composition)
    return composition
}
