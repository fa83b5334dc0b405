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

/**
 * Painter that continuously rotates the path of the [Update] icon.
 */
val SafeIcons.Spinner: Painter
  /**
   * Turns once every 600 ms at constant speed and restarts at 0 degrees, so the rotation never
   * pauses or reverses. Pivot 12,12 is the center of the 24-unit viewport.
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
        // Reuses the first node of the Update icon and expects it to be a path; any other node
        // type fails the cast.
        Path(
          pathData = (SafeIcons.Update.root[0] as VectorPath).pathData,
          fill = SolidColor(Color.Black),
          strokeLineWidth = 1.0f
        )
      }
    }
  )
