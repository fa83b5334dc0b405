/*
 * Lets content overhang its reported bounds. The padding is taken off the measured size, and the
 * content is shifted up and left, so neighbours lay out as if the overhang were absent.
 */
@file:JvmName("OverlappingPaddingModifierKt")

package com.quarolor.android.safex.base.internal.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal fun Modifier.overlappingPadding(padding: Dp): Modifier =
    overlappingPadding(padding, padding)

internal fun Modifier.overlappingPadding(
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
): Modifier = overlappingPadding(horizontal, vertical, horizontal, vertical)

internal fun Modifier.overlappingPadding(
    left: Dp = 0.dp,
    top: Dp = 0.dp,
    right: Dp = 0.dp,
    bottom: Dp = 0.dp,
) = layout(measure = { measurable, constraints ->
    val placeable = measurable.measure(constraints)

    layout(
        width = (placeable.width - (left + right).roundToPx()).coerceAtLeast(0),
        height = (placeable.height - (top + bottom).roundToPx()).coerceAtLeast(0)
    ) {
        placeable.place(-left.roundToPx(), -top.roundToPx())
    }
})
