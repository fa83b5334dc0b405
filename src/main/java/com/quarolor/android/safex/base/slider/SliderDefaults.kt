/*
 * Holds the default sizes and colors of the Slider. colors takes every color as a parameter that
 * defaults to a theme token and passes each one unchanged into SliderColors, so a caller overrides
 * only the colors it names. It is composable because its defaults read SafeTheme.colors.
 */
package com.quarolor.android.safex.base.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

/**
 * Default values for [Slider]: colors from the theme's primary tokens, and the sizes of the
 * thumb, track and ticks.
 */
object SliderDefaults {
    val thumbSize = 24.dp
    val trackHeight = 4.dp
    val tickSize = 4.dp
    val thumbTrackGapSize = 0.dp
    /**
     * At 2dp this is half the 4dp track height, so a corner of this size rounds the track's inner
     * end fully.
     */
    val trackInsideCornerSize = 2.dp

    /**
     * The enabled and disabled active ticks both default to surface, so ticks on the active track
     * keep the same color whether or not the slider is enabled.
     */
    @Composable
    fun colors(
        thumbColor: Color = SafeTheme.colors.primaryBase,
        activeTrackColor: Color = SafeTheme.colors.primaryBase,
        activeTickColor: Color = SafeTheme.colors.surface,
        inactiveTrackColor: Color = SafeTheme.colors.dividerStrong,
        inactiveTickColor: Color = SafeTheme.colors.contentMuted,
        disabledThumbColor: Color = SafeTheme.colors.primaryDisabled,
        disabledActiveTrackColor: Color = SafeTheme.colors.primaryDisabled,
        disabledActiveTickColor: Color = SafeTheme.colors.surface,
        disabledInactiveTrackColor: Color = SafeTheme.colors.divider,
        disabledInactiveTickColor: Color = SafeTheme.colors.contentDisabled,
    ): SliderColors = SliderColors(
        thumbColor = thumbColor,
        activeTrackColor = activeTrackColor,
        activeTickColor = activeTickColor,
        inactiveTrackColor = inactiveTrackColor,
        inactiveTickColor = inactiveTickColor,
        disabledThumbColor = disabledThumbColor,
        disabledActiveTrackColor = disabledActiveTrackColor,
        disabledActiveTickColor = disabledActiveTickColor,
        disabledInactiveTrackColor = disabledInactiveTrackColor,
        disabledInactiveTickColor = disabledInactiveTickColor,
    )
}
