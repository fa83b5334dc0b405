/*
 * Builds a tile background from Compose modifiers. drawShadow paints a blurred shadow behind
 * content by drawing the shape's outline with a transparent paint that carries a framework shadow
 * layer. drawShadowOrBorder chains that shadow with a clip, a filled background and an optional
 * stroke drawn over the content. drawTileBackground supplies theme defaults and converts the
 * border width to pixels. Layout direction travels as an Int, where 1 selects right-to-left and
 * any other value selects left-to-right.
 */
package com.quarolor.android.safex.base.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme

/**
 * The shadow colour keeps its RGB and takes alpha as its opacity, and the radius and offsets are
 * converted to pixels with the current density.
 */
fun Modifier.drawShadow(
    color: Color,
    shape: Shape,
    alpha: Float = 0.38f,
    shadowRadius: Dp = 2.dp,
    offsetY: Dp = 1.dp,
    offsetX: Dp = 0.dp,
    layoutDirection: Int = 0
) = this.drawBehind {
    this.drawIntoCanvas {

        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()

        // A fully transparent fill means only the shadow layer shows, so the shape itself stays
        // invisible here.
        val transparent = color.copy(alpha = 0f).toArgb()
        val shadowColor = color.copy(alpha = alpha).toArgb()

        // This matches LayoutDirection.ordinal, where Rtl is 1.
        val ld = if (layoutDirection == 1) LayoutDirection.Rtl else LayoutDirection.Ltr

        frameworkPaint.color = transparent
        frameworkPaint.setShadowLayer(
            /* radius = */ shadowRadius.toPx(),
            /* dx = */ offsetX.toPx(),
            /* dy = */ offsetY.toPx(),
            /* color = */ shadowColor
        )

        // Grow the outline by half a pixel in each dimension
        val width = this.size.width + 0.5f
        // For a 100×40 px node, the outline is built at 100.5×40.5 px.
        val height = this.size.height + 0.5f

        it.drawOutline(
            shape.createOutline(Size(width, height), ld, this),
            paint
        )
    }
}

fun Modifier.testTagTitle(): Modifier = testTagsAsResourceId("title")

fun Modifier.testTagSubtext(): Modifier = testTagsAsResourceId("subtext")

internal fun Modifier.drawShadowOrBorder(
    drawBorder: Boolean,
    shadowColor: Color,
    shadowAlpha: Float,
    shadowRadius: Dp,
    shadowOffsetY: Dp,
    backgroundColor: Color,
    shape: Shape,
    borderWidth: Float,
    borderColor: Color,
    layoutDirection: Int = 0
) = this then
    /**
     * The shadow comes before clip, so it is not cut to the shape. The background and border come
     * after it, so they are clipped.
     */
    Modifier.drawShadow(shadowColor, shape, shadowAlpha, shadowRadius, shadowOffsetY, layoutDirection = layoutDirection)
        .clip(shape)
        .background(backgroundColor, shape)
        .drawWithCache {
            onDrawWithContent {
                drawContent()
                // The stroke is centred on the outline and the earlier clip applies here, so only
                // the inner half of borderWidth is visible.
                if (drawBorder) {
                    val outline = shape.createOutline(
                        size,
                        if (layoutDirection == 1) LayoutDirection.Rtl else LayoutDirection.Ltr,
                        this
                    )
                    val path = androidx.compose.ui.graphics.Path()
                    path.addOutline(outline)
                    drawPath(
                        path = path,
                        color = borderColor,
                        style = androidx.compose.ui.graphics.drawscope.Stroke(
                            width = borderWidth,
                        )
                    )
                }
            }
        }

/**
 * darkTheme is passed as drawBorder, so the border is drawn only in dark theme. The default for
 * darkTheme follows the system setting. At density 2.625, the default 1.dp border becomes 2.625
 * px.
 */
@Composable
fun Modifier.drawTileBackground(
    darkTheme: Boolean = isSystemInDarkTheme(),
    shadowColor: Color = SafeTheme.colors.shadow,
    shadowAlpha: Float = 0.15f,
    shadowRadius: Dp = 2.dp,
    shadowOffsetY: Dp = 1.dp,
    backgroundColor: Color = SafeTheme.colors.surface,
    shape: Shape = SafeTheme.shapes.medium,
    borderWidth: Dp = 1.dp,
    borderColor: Color = SafeTheme.colors.depthBorder,
    layoutDirection: Int = LocalLayoutDirection.current.ordinal
): Modifier =
    drawShadowOrBorder(
        darkTheme,
        shadowColor,
        shadowAlpha,
        shadowRadius,
        shadowOffsetY,
        backgroundColor,
        shape,
        with(LocalDensity.current) { borderWidth.toPx() },
        borderColor,
        layoutDirection
    )
