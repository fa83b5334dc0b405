/*
 * Public single-value slider entry point that forwards its arguments by position to
 * SliderInternal, inserting a fixed 0 ahead of steps.
 */
package com.quarolor.android.safex.base.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

@Composable
public fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    step: Float? = null,
    colors: SliderColors = SliderDefaults.colors(),
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    steps: Int = 100,
) {
    // The 0 and steps are both Int and are passed by position, so swapping them or reordering
    // SliderInternal's parameters would still compile.
    SliderInternal(
        value,
        onValueChange,
        0,
        steps,
        modifier,
        enabled,
        valueRange,
        step,
        colors,
        onValueChangeFinished,
        interactionSource
    )
}
