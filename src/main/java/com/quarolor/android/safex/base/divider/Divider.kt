package com.quarolor.android.safex.base.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import unnamed.SafeTheme

/**
 * Horizontal divider composable with indent option.
 *
 * @param color The color of the divider line.
 * @param thickness The dp size of the line thickness - the default is 1.dp.
 * @param indent The dp indent of the start side of the divider - the default is 0.dp.
 */
@Suppress("ParameterWrappingIndentation", "ReusedModifierInstance")
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = SafeTheme.colors.divider.compositeOver(SafeTheme.colors.surface),
    thickness: Dp = 1.dp,
    indent: Dp = 0.dp
) {
    // Padding comes before fillMaxWidth and background, so the line fills only the width left
    // after the indent. The indent area is never coloured.
    Spacer(
        modifier.padding(start = indent).fillMaxWidth().height(thickness).background(color = color)
    )
}

/**
 * Horizontal divider composable with indent option.
 *
 * @param color The color of the divider line.
 * @param thickness The dp size of the line thickness - the default is 1.dp.
 * @param indent The px indent of the start side of the divider.
 */
@Suppress("ReusedModifierInstance")
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = SafeTheme.colors.divider.compositeOver(SafeTheme.colors.surface),
    thickness: Dp = 1.dp,
    indent: Float,
) {
    val density = LocalDensity.current
    // Pixels become dp at the current screen density, so at density 2.0 an indent of 48f gives
    // 24.dp and the line starts at the same pixel whatever the density.
    Divider(modifier, color, thickness, indent = with(density) { indent.toDp() })
}
