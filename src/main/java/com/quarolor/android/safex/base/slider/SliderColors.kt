package com.quarolor.android.safex.base.slider

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colors of a [Slider] in its enabled and disabled states. The active track is the part
 * between the start and the thumb.
 */
@Immutable
class SliderColors(
    private val thumbColor: Color,
    private val activeTrackColor: Color,
    private val activeTickColor: Color,
    private val inactiveTrackColor: Color,
    private val inactiveTickColor: Color,
    private val disabledThumbColor: Color,
    private val disabledActiveTrackColor: Color,
    private val disabledActiveTickColor: Color,
    private val disabledInactiveTrackColor: Color,
    private val disabledInactiveTickColor: Color,
) {
    fun thumbColor(enabled: Boolean): Color = if (enabled) thumbColor else disabledThumbColor

    fun trackColor(enabled: Boolean, active: Boolean): Color = when {
        enabled && active -> activeTrackColor
        enabled -> inactiveTrackColor
        active -> disabledActiveTrackColor
        else -> disabledInactiveTrackColor
    }

    /**
     * The same colors for the material slider that draws the track and the ticks.
     */
    fun toMaterialColors(): androidx.compose.material3.SliderColors =
        androidx.compose.material3.SliderColors(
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
