/*
 * Builds a vector image of a black filled square whose viewport equals its dp size, so one
 * viewport unit is one dp and the path can use the size directly; the vector name includes the
 * size.
 */
package com.quarolor.android.safex.base.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

public fun SafeIcons.square(size: Dp): ImageVector {
    // Used only as the stroke miter limit; with no stroke brush and zero stroke width it has no
    // visible effect.
    val minWidth = 4f

    return ImageVector.Builder(
        name = "Square" + size,
        defaultWidth = size,
        defaultHeight = size,
        viewportWidth = size.value,
        viewportHeight = size.value,
    ).addPath(
        pathData = PathBuilder().apply {
            // The path starts at the implicit origin, so for 24.dp it traces (0,0), (24,0),
            // (24,24), (0,24) and closes back to (0,0).
            horizontalLineTo(x = size.value)
            verticalLineTo(y = size.value)
            horizontalLineTo(x = 0f)
            verticalLineTo(y = 0f)
            close()
        }.nodes,
        pathFillType = DefaultFillType,
        name = "",
        fill = SolidColor(Color.Black),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = minWidth,
    ).build()
}
