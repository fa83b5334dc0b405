/*
 * Supplies the default size and border width for colored icon containers, and two composable
 * wrappers that draw one as a circle or as a square. Each wrapper forces the container's size
 * through Modifier.size and tags it with the Solid content type. It then passes the rest of its
 * arguments straight to ColoredIconContainerCircle or ColoredIconContainerSquare. The default
 * border and background colors are read from SafeTheme during composition.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.icon.ColoredIconContainerCircle
import com.quarolor.android.safex.base.icon.ColoredIconContainerSquare
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.contentType

import unnamed.SafeTheme

object RightColoredIconContainerCellDefaults {
    /**
     * Both wrappers use these two values as their size and borderWidth defaults, so changing them
     * resizes every container that does not override them.
     */
    val IconContainerSize = 48.dp
    val IconContainerBorderWidth = 1.dp


    @Composable
    fun CircleIconContainer(
        color: Color,
        painter: Painter? = null,
        borderColor: Color = SafeTheme.colors.contentInvertedBase,
        isActive: Boolean = false,
        isVisible: Boolean = true,
        backgroundColor: Color = SafeTheme.colors.surfaceConstant,
        size: Dp = IconContainerSize,
        borderWidth: Dp = IconContainerBorderWidth,
    ) {
        // The arguments are passed by position, so their order must match
        // ColoredIconContainerCircle's parameter order. Callers cannot supply a Modifier, which
        // leaves size as their only layout control.
        ColoredIconContainerCircle(
            color,
            Modifier.size(size).contentType(ContentType.Solid),
            painter,
            borderColor,
            isActive,
            isVisible,
            backgroundColor,
            borderWidth
        )
    }

    @Composable
    fun SquareIconContainer(
        color: Color,
        painter: Painter? = null,
        borderColor: Color = SafeTheme.colors.contentInvertedBase,
        isActive: Boolean = false,
        isVisible: Boolean = true,
        backgroundColor: Color = SafeTheme.colors.surfaceConstant,
        size: Dp = IconContainerSize,
        borderWidth: Dp = IconContainerBorderWidth,
    ) {
        // This mirrors CircleIconContainer step for step. Only the shape of the called container
        // differs.
        ColoredIconContainerSquare(
            color,
            Modifier.size(size).contentType(ContentType.Solid),
            painter,
            borderColor,
            isActive,
            isVisible,
            backgroundColor,
            borderWidth
        )
    }
}
