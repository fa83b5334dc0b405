/*
 * Declares six top-level slider cell composables that differ only in which options they expose,
 * plus a SliderCell object holding the icons that can fill a cell's start slot. Each entry point
 * forwards its arguments to SliderCellInternal and hard-codes the rest. As a result, at most one
 * of endText and labelContent is non-null, and at most one of the checked pair and the
 * selected/onClick pair is live. The checkable and radio variants fill the start slot by default
 * with CheckableTopIcon, which picks its painter and tint from the current state and draws through
 * TopIcon.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.internal.media.CellIconSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import com.quarolor.android.safex.base.slider.SliderColors
import com.quarolor.android.safex.base.slider.SliderDefaults
import unnamed.SafeTheme

/**
 * Groups the icon composables meant for a slider cell's start slot, plus the two size choices
 * TopIcon accepts; the checkable and radio entry points below build their default icon from
 * CheckableTopIcon here.
 */
public object SliderCell {

    /**
     * Draws the painter with no size or padding of its own and no content description, so
     * accessibility treats it as decorative. The checked flag only feeds the default tint: it goes
     * in as the enabled argument of iconColor, while the checked argument stays true. Once a tint
     * is passed, checked has no effect.
     */
    @Composable
    public fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        checked: Boolean = true,
        tint: Color = CellDefaults.iconColors().iconColor(enabled = checked, checked = true).value
    ) {
        androidx.compose.material.Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Size choice exposed to callers in place of CellIconSize; TopIcon maps Small and Large
     * one-to-one onto the CellIconSize entries of the same names.
     */
    public enum class IconSize {
        Small, Large
    }

    /**
     * Like Icon, but it is sized and padded from the chosen IconSize, with padding at the start,
     * top and end and none below. As in Icon, checked only steers the default tint.
     */
    @Composable
    public fun TopIcon(
        painter: Painter,
        modifier: Modifier = Modifier,
        checked: Boolean = true,
        size: IconSize = IconSize.Small,
        tint: Color = CellDefaults.iconColors().iconColor(enabled = checked, checked = true).value
    ) {
        // The when is used as an expression over the enum, so it must be exhaustive; adding an
        // IconSize entry won't compile until it gets a CellIconSize mapping here.
        val iconSize = when (size) {
            IconSize.Small -> CellIconSize.Small
            IconSize.Large -> CellIconSize.Large
        }

        // The caller's modifier comes first and so wraps the outside; padding is applied before
        // size, so the size fixes the drawn icon and the padding adds to it. For example, a 24dp
        // size with 16dp start and 8dp end padding lays out 48dp wide.
        androidx.compose.material.Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(
                    start = iconSize.paddingStart,
                    top = iconSize.paddingVertical,
                    end = iconSize.paddingEnd,
                    bottom = 0.dp
                )
                .size(iconSize.size),
            tint = tint
        )
    }



    /**
     * Draws a two-state top icon: icons.checkableIcon(checked) picks the painter and
     * colors.iconColor(enabled, checked) picks the tint. It passes enabled into TopIcon's checked
     * parameter, but since the tint is given explicitly, that parameter changes nothing here. Both
     * defaults come from CellDefaults; the radio variants swap in CellDefaults.radioIcon().
     */
    @Composable
    public fun CheckableTopIcon(
        checked: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icons: CellCheckableIcons = CellDefaults.checkableIcon(),
        size: IconSize = IconSize.Small,
        colors: CellIconColors = CellDefaults.iconColors(),
    ) {
        TopIcon(
            painter = icons.checkableIcon(checked).value,
            size = size,
            modifier = modifier,
            checked = enabled,
            tint = colors.iconColor(enabled = enabled, checked = checked).value
        )
    }
}

/**
 * Plain slider cell: it sends endText as null, fixes checked and selected to false, and sets
 * onCheckedChange and onClick to null. It is the only variant whose startContent and labelContent
 * are both open to the caller, and onValueChangeStarted is exposed only here and in
 * SliderCellWithEndText. The default interactionSource is remembered at this call site, so it
 * survives recomposition; pass your own to observe the cell's interactions from outside.
 */
@Composable
public fun SliderCell(
    testTag: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Float? = null,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    tickContent: (@Composable () -> Unit)? = null,
    labelContent: (@Composable () -> Unit)? = null,
    stepCount: Int? = null,
    tickLabels: List<String>? = null,
    colors: SliderColors = SliderDefaults.colors(),
    backgroundColor: Color = SafeTheme.colors.surface,
    onValueChangeStarted: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showTicks: Boolean = false,
    showStartLabel: Boolean = false,
    showEndLabel: Boolean = false,
) = SliderCellInternal(
    testTag = testTag,
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    valueRange = valueRange,
    steps = steps,
    onValueChangeFinished = onValueChangeFinished,
    startContent = startContent,
    endContent = endContent,
    trackContent = trackContent,
    tickContent = tickContent,
    labelContent = labelContent,
    endText = null,
    stepCount = stepCount,
    tickLabels = tickLabels,
    colors = colors,
    backgroundColor = backgroundColor,
    interactionSource = interactionSource,
    enabled = enabled,
    onValueChangeStarted = onValueChangeStarted,
    checked = false,
    onCheckedChange = null,
    selected = false,
    onClick = null,
    showTicks = showTicks,
    showStartLabel = showStartLabel,
    showEndLabel = showEndLabel,
)

/**
 * Slider cell with a checked flag: checked and onCheckedChange are forwarded, while selected stays
 * false and onClick null. The icon parameter becomes startContent. Its default lambda reads
 * checked and enabled from this call and so follows them, but a custom icon must track checked
 * itself, and null is forwarded as is. onValueChangeStarted is not exposed and is always sent as
 * null.
 */
@Composable
public fun SliderCellCheckable(
    testTag: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Float? = null,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = {
        SliderCell.CheckableTopIcon(
            checked = checked,
            enabled = enabled,
        )
    },
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    tickContent: (@Composable () -> Unit)? = null,
    labelContent: (@Composable () -> Unit)? = null,
    stepCount: Int? = null,
    tickLabels: List<String>? = null,
    colors: SliderColors = SliderDefaults.colors(),
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showTicks: Boolean = false,
    showStartLabel: Boolean = false,
    showEndLabel: Boolean = false,
): Unit = SliderCellInternal(
    testTag = testTag,
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    valueRange = valueRange,
    steps = steps,
    onValueChangeFinished = onValueChangeFinished,
    startContent = icon,
    endContent = endContent,
    trackContent = trackContent,
    tickContent = tickContent,
    labelContent = labelContent,
    endText = null,
    stepCount = stepCount,
    tickLabels = tickLabels,
    colors = colors,
    backgroundColor = backgroundColor,
    interactionSource = interactionSource,
    enabled = enabled,
    onValueChangeStarted = null,
    checked = checked,
    onCheckedChange = onCheckedChange,
    selected = false,
    onClick = null,
    showTicks = showTicks,
    showStartLabel = showStartLabel,
    showEndLabel = showEndLabel,
)

/**
 * Radio counterpart of SliderCellCheckable: selected and onClick are forwarded instead, checked is
 * fixed to false, and onCheckedChange is null. The default icon draws CellDefaults.radioIcon() in
 * the state given by selected. As there, onValueChangeStarted is sent as null, and a custom icon
 * must reflect selected on its own.
 */
@Composable
public fun SliderCellRadioItem(
    testTag: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Float? = null,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = {
        SliderCell.CheckableTopIcon(
            checked = selected,
            enabled = enabled,
            icons = CellDefaults.radioIcon(),
        )
    },
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    tickContent: (@Composable () -> Unit)? = null,
    labelContent: (@Composable () -> Unit)? = null,
    stepCount: Int? = null,
    tickLabels: List<String>? = null,
    colors: SliderColors = SliderDefaults.colors(),
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showTicks: Boolean = false,
    showStartLabel: Boolean = false,
    showEndLabel: Boolean = false,
): Unit = SliderCellInternal(
    testTag = testTag,
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    valueRange = valueRange,
    steps = steps,
    onValueChangeFinished = onValueChangeFinished,
    startContent = icon,
    endContent = endContent,
    trackContent = trackContent,
    tickContent = tickContent,
    labelContent = labelContent,
    endText = null,
    stepCount = stepCount,
    tickLabels = tickLabels,
    colors = colors,
    backgroundColor = backgroundColor,
    interactionSource = interactionSource,
    enabled = enabled,
    onValueChangeStarted = null,
    checked = false,
    onCheckedChange = null,
    selected = selected,
    onClick = onClick,
    showTicks = showTicks,
    showStartLabel = showStartLabel,
    showEndLabel = showEndLabel,
)

/**
 * Takes a required endText and fixes labelContent to null, so a caller can't supply both.
 * Otherwise it mirrors SliderCell, including the open startContent and onValueChangeStarted, with
 * checked and selected fixed to false and both click callbacks null.
 */
@Composable
public fun SliderCellWithEndText(
    testTag: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    endText: String,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Float? = null,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    tickContent: (@Composable () -> Unit)? = null,
    stepCount: Int? = null,
    tickLabels: List<String>? = null,
    colors: SliderColors = SliderDefaults.colors(),
    backgroundColor: Color = SafeTheme.colors.surface,
    onValueChangeStarted: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showTicks: Boolean = false,
    showStartLabel: Boolean = false,
    showEndLabel: Boolean = false,
): Unit = SliderCellInternal(
    testTag = testTag,
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    valueRange = valueRange,
    steps = steps,
    onValueChangeFinished = onValueChangeFinished,
    startContent = startContent,
    endContent = endContent,
    trackContent = trackContent,
    tickContent = tickContent,
    labelContent = null,
    endText = endText,
    stepCount = stepCount,
    tickLabels = tickLabels,
    colors = colors,
    backgroundColor = backgroundColor,
    interactionSource = interactionSource,
    enabled = enabled,
    onValueChangeStarted = onValueChangeStarted,
    checked = false,
    onCheckedChange = null,
    selected = false,
    onClick = null,
    showTicks = showTicks,
    showStartLabel = showStartLabel,
    showEndLabel = showEndLabel,
)

/**
 * Combines endText with the checked flag: labelContent and onValueChangeStarted are null and
 * selected is false. The default start icon is the same CheckableTopIcon as in
 * SliderCellCheckable, built from this call's checked and enabled.
 */
@Composable
public fun SliderCellWithEndTextCheckable(
    testTag: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    endText: String,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Float? = null,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = {
        SliderCell.CheckableTopIcon(
            checked = checked,
            enabled = enabled,
        )
    },
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    tickContent: (@Composable () -> Unit)? = null,
    stepCount: Int? = null,
    tickLabels: List<String>? = null,
    colors: SliderColors = SliderDefaults.colors(),
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showTicks: Boolean = false,
    showStartLabel: Boolean = false,
    showEndLabel: Boolean = false,
): Unit = SliderCellInternal(
    testTag = testTag,
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    valueRange = valueRange,
    steps = steps,
    onValueChangeFinished = onValueChangeFinished,
    startContent = icon,
    endContent = endContent,
    trackContent = trackContent,
    tickContent = tickContent,
    labelContent = null,
    endText = endText,
    stepCount = stepCount,
    tickLabels = tickLabels,
    colors = colors,
    backgroundColor = backgroundColor,
    interactionSource = interactionSource,
    enabled = enabled,
    onValueChangeStarted = null,
    checked = checked,
    onCheckedChange = onCheckedChange,
    selected = false,
    onClick = null,
    showTicks = showTicks,
    showStartLabel = showStartLabel,
    showEndLabel = showEndLabel,
)

/**
 * End-text form of SliderCellRadioItem: endText is required, labelContent and onValueChangeStarted
 * are null, and checked is false. selected and onClick are forwarded, and selected also sets the
 * state of the default radio icon.
 */
@Composable
public fun SliderCellWithEndTextRadioItem(
    testTag: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    selected: Boolean,
    onClick: (() -> Unit)?,
    endText: String,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Float? = null,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = {
        SliderCell.CheckableTopIcon(
            checked = selected,
            enabled = enabled,
            icons = CellDefaults.radioIcon(),
        )
    },
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    tickContent: (@Composable () -> Unit)? = null,
    stepCount: Int? = null,
    tickLabels: List<String>? = null,
    colors: SliderColors = SliderDefaults.colors(),
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showTicks: Boolean = false,
    showStartLabel: Boolean = false,
    showEndLabel: Boolean = false,
) = SliderCellInternal(
    testTag = testTag,
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    valueRange = valueRange,
    steps = steps,
    onValueChangeFinished = onValueChangeFinished,
    startContent = icon,
    endContent = endContent,
    trackContent = trackContent,
    tickContent = tickContent,
    labelContent = null,
    endText = endText,
    stepCount = stepCount,
    tickLabels = tickLabels,
    colors = colors,
    backgroundColor = backgroundColor,
    interactionSource = interactionSource,
    enabled = enabled,
    onValueChangeStarted = null,
    checked = false,
    onCheckedChange = null,
    selected = selected,
    onClick = onClick,
    showTicks = showTicks,
    showStartLabel = showStartLabel,
    showEndLabel = showEndLabel,
)
