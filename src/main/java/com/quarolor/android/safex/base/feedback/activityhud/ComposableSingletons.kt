/*
 * Holds a composable lambda that draws one animated-content target, a tint and painter pair, as a
 * 64 dp icon.
 */
package com.quarolor.android.safex.base.feedback.activityhud

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The Pair is split into tint and painter, and contentDescription is null so accessibility
 * services treat the icon as decorative.
 */
internal val lambda462692578: @Composable AnimatedContentScope.(Pair<Color, Painter>) -> Unit =
  { (tint, painter) ->
    Icon(
      painter = painter,
      contentDescription = null,
      tint = tint,
      modifier = Modifier.size(64.dp),
    )
  }
