/*
 * Draws a coloured circle or rounded square that fills its allotted space, with an optional border
 * and an optional centred, tinted icon. Each composable clips to its shape before painting the
 * background, so the fill stays inside the outline, and adds the border only when showBorder is
 * set. The square variant measures its incoming width to choose a corner radius and reuses that
 * one shape for both clip and border. The icon appears only when a painter is given and showIcon
 * is true.
 */
package com.quarolor.android.safex.base.icon

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

@Composable
fun ColoredIconContainerCircle(
    color: Color,
    modifier: Modifier = Modifier,
    painter: Painter?,
    iconColor: Color = SafeTheme.colors.contentInvertedBase,
    showIcon: Boolean = true,
    showBorder: Boolean = false,
    borderColor: Color = SafeTheme.colors.surfaceConstant,
    borderWidth: Dp = 1.dp,
) {
    // The border comes after the fill in this chain, so it is drawn over the colour along the same
    // circle.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(CircleShape)
            .background(color)
            .then(
                if (showBorder) {
                    Modifier.border(border = BorderStroke(borderWidth, borderColor), shape = CircleShape)
                } else {
                    Modifier
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        painter?.let { icon ->
            if (showIcon) {
                // The icon takes 75 percent of the circle and has no content description, so
                // accessibility services treat it as decorative.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(0.75f),
                    tint = iconColor,
                )
            }
        }
    }
}

@Composable
fun ColoredIconContainerSquare(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    icon: Painter?,
    iconColor: Color = SafeTheme.colors.contentInvertedBase,
    showIcon: Boolean = true,
    showBorder: Boolean = false,
    borderColor: Color = SafeTheme.colors.surfaceConstant,
    borderWidth: Dp = 1.dp,
) {
    // The caller's modifier applies to this outer box, and the inner box starts from a fresh
    // Modifier and fills what this box measured.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Containers wider than 32dp get a larger corner radius
        val shape = remember(maxWidth) {
            // The test is strict, so a 32dp box gets 4dp corners and a 48dp box gets 8dp.
            val radius = if (maxWidth > 32.dp) 8.dp else 4.dp
            RoundedCornerShape(radius)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape)
                .background(backgroundColor)
                .then(
                    if (showBorder) {
                        Modifier.border(
                            border = BorderStroke(borderWidth, borderColor),
                            shape = shape,
                        )
                    } else {
                        Modifier
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            icon?.let {
                if (showIcon) {
                    // Here the icon takes two thirds of the square.
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(0.6666667f),
                        tint = iconColor,
                    )
                }
            }
        }
    }
}
