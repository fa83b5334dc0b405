package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
 * Slider row inside a Cell. At most one of onSelected, onActionClick and onCheckedChanged takes
 * effect, in that order, and the rest are ignored. With none set, the cell itself is not tappable.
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
    thumbContent: @Composable (() -> Unit)? = null,
    trackContent: @Composable (() -> Unit)? = null,
    tickContent: @Composable (() -> Unit)? = null,
    valueContent: @Composable (() -> Unit)? = null,
    labelContent: @Composable (() -> Unit)? = null,
    contentDescription: String? = null,
    icon: Int? = null,
    levels: List<String>? = null,
    colors: SliderColors = SliderDefaults.colors(),
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isEnabled: Boolean = true,
    onActionClick: (() -> Unit)? = null,
    checked: Boolean = false,
    onCheckedChanged: ((Boolean) -> Unit)? = null,
    selected: Boolean = false,
    onSelected: (() -> Unit)? = null,
    showTicks: Boolean = false,
    showValue: Boolean = false,
    showLabels: Boolean = false
) {
    // Bounded, so the ripple stays within the cell.
    val indication = ripple(bounded = true, color = SafeTheme.colors.contentMuted)

    // The first handler that is set decides how the whole cell reacts to taps.
    val clickableModifier = onSelected?.let { tapped ->
            modifier.selectable(
                role = Role.RadioButton,
                selected = selected,
                enabled = isEnabled,
                indication = indication,
                interactionSource = interactionSource,
                onClick = tapped
            )
        }
        ?: onActionClick?.let { tapped ->
            modifier.clickable(
                indication = indication,
                interactionSource = interactionSource,
                onClick = tapped,
                enabled = isEnabled
            )
        }
        ?: onCheckedChanged?.let { checkedChanged ->
            modifier.toggleable(
                role = Role.Checkbox,
                enabled = isEnabled,
                value = checked,
                indication = indication,
                interactionSource = interactionSource,
                onValueChange = checkedChanged
            )
        }
        ?: modifier

    // The test tag is applied whichever tap handler was chosen.
    val cellModifier = clickableModifier.testTagsAsResourceId(testTag)

    Cell(
        modifier = cellModifier,
        backgroundColor = backgroundColor,
        leadingTrailingIcon = showTicks,
        contentPadding = showValue
    ) {
        SliderCellInternalContent(
            horizontalPadding = showLabels,
            thumbContent = thumbContent,
            trackContent = trackContent,
            tickContent = tickContent,
            labels = levels,
            valueContent = valueContent,
            labelContent = labelContent,
            contentDescription = contentDescription,
            imageSrc = icon,
            value = value,
            onValueChange = onValueChange,
            isEnabled = isEnabled,
            valueRange = valueRange,
            steps = steps,
            colors = colors,
            onValueChangeFinished = onValueChangeFinished
        )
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
