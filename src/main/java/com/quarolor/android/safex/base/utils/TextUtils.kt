/*
 * Wraps content in a Material text style whose font size and line height never exceed the given Dp
 * limits, comparing pixel values under the current density.
 */
package com.quarolor.android.safex.base.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified

// Provides the text style with font size and line height capped at the given maximums.
@Composable
fun ProvideTextStyle(
    textStyle: TextStyle,
    maxTextSize: Dp,
    maxLineHeight: Dp,
    title: @Composable () -> Unit
) {
    // Density converts sp and Dp to pixels and Dp back to sp: at density 1 and fontScale 2, 20.sp
    // is 40px, which exceeds a 30.dp cap of 30px, so it becomes 15.sp and still renders at 30px.
    with(LocalDensity.current) {
        // The isSpecified check runs first, so an Unspecified size is kept as is and never
        // converted.
        val scaledTextSize =
            if (textStyle.fontSize.isSpecified && textStyle.fontSize.toPx() > maxTextSize.toPx()) maxTextSize.toSp() else textStyle.fontSize

        val scaledLineHeight =
            if (textStyle.lineHeight.isSpecified && textStyle.lineHeight.toPx() > maxLineHeight.toPx()) maxLineHeight.toSp() else textStyle.lineHeight

        // The fully qualified name reaches the Material function instead of recursing into this
        // same-named one.
        androidx.compose.material.ProvideTextStyle(
            textStyle.copy(
                fontSize = scaledTextSize,
                lineHeight = scaledLineHeight
            )
        ) {
            title()
        }
    }
}
