package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.slider.Slider
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.Role

import com.quarolor.android.safex.base.slider.SliderColors
import com.quarolor.android.safex.base.slider.SliderDefaults
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * Slider row inside a Cell: the optional label above, then start content, the slider and the end
 * content or text, then the tick labels (or the range ends) below. At most one of onClick (a radio
 * cell) and onCheckedChange (a checkbox cell) takes effect, in that order; with neither the cell
 * itself is not tappable. [steps] is the value marked on the track as the default; [stepCount]
 * discrete steps are used when [showTicks] is set. onValueChangeStarted hears each press or drag on
 * the slider. The slider draws its own track and ticks, so [trackContent] and [tickContent] are not
 * drawn.
 */
@Composable
internal fun SliderCellInternal(
    testTag: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Float? = null,
    onValueChangeFinished: (() -> Unit)? = null,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    tickContent: (@Composable () -> Unit)? = null,
    labelContent: (@Composable () -> Unit)? = null,
    endText: String? = null,
    stepCount: Int? = null,
    tickLabels: List<String>? = null,
    colors: SliderColors = SliderDefaults.colors(),
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    onValueChangeStarted: (() -> Unit)? = null,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
    showTicks: Boolean = false,
    showStartLabel: Boolean = false,
    showEndLabel: Boolean = false,
) {
    // Bounded, so the ripple stays within the cell.
    val indication = ripple(bounded = true, color = SafeTheme.colors.contentMuted)

    // The first handler that is set decides how the whole cell reacts to taps.
    val clickableModifier = onClick?.let { tapped ->
            modifier.selectable(
                role = Role.RadioButton,
                selected = selected,
                enabled = enabled,
                indication = indication,
                interactionSource = interactionSource,
                onClick = tapped
            )
        }
        ?: onCheckedChange?.let { checkedChanged ->
            modifier.toggleable(
                role = Role.Checkbox,
                enabled = enabled,
                value = checked,
                indication = indication,
                interactionSource = interactionSource,
                onValueChange = checkedChanged
            )
        }
        ?: modifier

    // The test tag is applied whichever tap handler was chosen.
    val cellModifier = clickableModifier.testTagsAsResourceId(testTag)

    // The slider gets its own interaction source, so a drag on it does not press the cell.
    val sliderInteractionSource = remember { MutableInteractionSource() }
    val currentOnValueChangeStarted by rememberUpdatedState(onValueChangeStarted)
    LaunchedEffect(sliderInteractionSource) {
        sliderInteractionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Press || interaction is DragInteraction.Start) {
                currentOnValueChangeStarted?.invoke()
            }
        }
    }

    Cell(
        modifier = cellModifier,
        backgroundColor = backgroundColor,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            labelContent?.invoke()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                startContent?.invoke()
                Slider(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                    valueRange = valueRange,
                    step = steps,
                    colors = colors,
                    onValueChangeFinished = onValueChangeFinished,
                    interactionSource = sliderInteractionSource,
                    steps = if (showTicks) stepCount ?: 0 else 0,
                )
                endContent?.invoke()
                endText?.let {
                    Text(
                        text = it,
                        style = SafeTheme.typography.bodySmallLight,
                        color = if (enabled) SafeTheme.colors.contentBase else SafeTheme.colors.contentDisabled,
                    )
                }
            }
            // Tick labels spread under the track; without them the range ends are shown when asked.
            val labels = tickLabels ?: listOfNotNull(
                valueRange.start.toString().takeIf { showStartLabel } ?: "".takeIf { showEndLabel },
                valueRange.endInclusive.toString().takeIf { showEndLabel },
            )
            if (labels.isNotEmpty()) {
                LevelsLayout(modifier = Modifier.fillMaxWidth()) {
                    labels.forEach { label ->
                        Text(
                            text = label,
                            style = SafeTheme.typography.captionSmall,
                            color = SafeTheme.colors.contentBackup,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun LevelsLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Spreads the level labels evenly from the start to the end of the row.
    val measurePolicy = remember {
        // The policy reads nothing from composition, so it is created once with no keys.
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            // In a bounded row the layout takes the full width; when unbounded, it takes the
            // summed label widths.
            val width = if (constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                placeables.sumOf { it.width }
            }
            // With no labels the layout is zero high.
            val height = placeables.maxOfOrNull { it.height } ?: 0
            layout(width, height) {
                val lastIndex = placeables.lastIndex
                placeables.forEachIndexed { index, placeable ->
                    val x = if (lastIndex <= 0) 0 else (width - placeable.width) * index / lastIndex
                    // placeRelative mirrors the positions in right-to-left layouts.
                    placeable.placeRelative(x, 0)
                }
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
