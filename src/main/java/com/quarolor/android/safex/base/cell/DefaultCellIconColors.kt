/*
 * Resolves an icon color from the checked and enabled flags and returns it as Compose state,
 * animated only while enabled.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal class DefaultCellIconColors internal constructor(
    private val checkedColor: Color,
    private val uncheckedColor: Color,
    private val disabledCheckedColor: Color,
    private val disabledUncheckedColor: Color,
) : CellIconColors {

    @Composable
    override fun iconColor(checked: Boolean, enabled: Boolean): State<Color> {
        // Each of the four flag combinations maps to its own color.
        val color = if (enabled) {
            if (checked) checkedColor else uncheckedColor
        } else {
            if (checked) disabledCheckedColor else disabledUncheckedColor
        }

        // Enabled colors fade over 100 ms; disabled colors switch at once.
        return if (enabled) {
            animateColorAsState(
                targetValue = color,
                animationSpec = tween(durationMillis = 100),
            )
        } else {
            // Wrapped as State so both branches share one return type.
            rememberUpdatedState(color)
        }
    }
}
