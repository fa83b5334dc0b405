/*
 * Builds a placeholder Painter for images that failed to load. It fills a centered rectangle with
 * the muted primary color, then draws the no_image drawable on top, tinted with the backup primary
 * color and centered over the whole canvas at a fixed icon size. Theme colors, the drawable and
 * the pixel sizes are resolved during composition and captured by a remembered Painter, so its
 * drawing code reads no composition state.
 */
package com.quarolor.android.safex.base.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.resources.IconSize
import unnamed.SafeTheme
import kotlin.math.min

@Composable
fun _error(bgSize: Dp, iconSize: IconSize): Painter {
    val density = LocalDensity.current
    // This value is recomputed on every composition and used as a remember key below, so a density
    // change rebuilds the painter.
    val expectedSize = with(density) { bgSize.toPx() }

    val color = SafeTheme.colors.primaryMuted
    val iconPainter = painterResource(R.drawable.no_image)
    val errorIconSize = remember(iconSize, density) {
        with(density) {
            Size(
                width = iconSize.width.toPx(),
                height = iconSize.height.toPx(),
            )
        }
    }
    val iconColor = SafeTheme.colors.primaryBackup

    return remember(bgSize, expectedSize, color, iconPainter, errorIconSize, iconColor) {
        object : Painter() {
            override fun DrawScope.onDraw() {
                // The background is capped at bgSize on each axis. For example, bgSize 48dp at
                // density 2 is 96px, so a 200x100 canvas gets a 96x96 rectangle; with Unspecified
                // the rectangle fills the whole canvas.
                val drawSize = if (bgSize == Dp.Unspecified) size else Size(
                    width = min(size.width, expectedSize),
                    height = min(size.height, expectedSize)
                )

                drawRect(
                    color,
                    topLeft = center - Offset(
                        x = drawSize.width / 2,
                        y = drawSize.height / 2,
                    ),
                    drawSize,
                )

                with(iconPainter) {
                    // The offsets center the icon on the full canvas, not on the background
                    // rectangle: a 200x100 canvas with a 48x48 icon gives insets of (76, 26).
                    val insets = Offset(
                        x = (size.width - errorIconSize.width) / 2,
                        y = (size.height - errorIconSize.height) / 2,
                    )
                    drawContext.transform.inset(
                        left = insets.x,
                        top = insets.y,
                        right = insets.x,
                        bottom = insets.y,
                    )
                    // The finally block undoes the inset with negated values, so later drawing in
                    // this scope keeps the original transform even if draw throws.
                    try {
                        draw(size = errorIconSize, colorFilter = ColorFilter.tint(iconColor))
                    } finally {
                        drawContext.transform.inset(
                            left = -insets.x,
                            top = -insets.y,
                            right = -insets.x,
                            bottom = -insets.y,
                        )
                    }
                }
            }

            override val intrinsicSize: Size
                get() = if (bgSize == Dp.Unspecified) Size.Unspecified else Size(
                    width = expectedSize,
                    height = expectedSize,
                )

            /**
             * Any color filter passed in from outside is reported as handled but never stored, so
             * the colors chosen here are always the ones drawn.
             */
            override fun applyColorFilter(colorFilter: ColorFilter?): Boolean = true
        }
    }
}
