package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import unnamed.SafeTheme

/**
 * Plain cell with a title and a right icon. Every parameter is handed unchanged to
 * RightIconCellInternal. The default interactionSource is remembered per call site, so it survives
 * recomposition; pass your own to observe press or focus state from outside. containerColor
 * defaults to the theme surface colour, read when the cell is composed.
 */
@Composable
public fun RightIconCell(
    testTag: String,
    title: @Composable () -> Unit,
    rightIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    supportingIcon: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    trailing: (@Composable () -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hasTopDivider: Boolean = false,
    hasBottomDivider: Boolean = false,
    hasEndDivider: Boolean = false,
    onLongClick: (() -> Unit)? = null
) {
    // No checked or selected state is passed here, so those stay at RightIconCellInternal's own
    // defaults. onLongClick is forwarded as given, and null is a valid value.
    RightIconCellInternal(
        testTag = testTag,
        title = title,
        leadingIcon = leadingIcon,
        rightIcon = rightIcon,
        modifier = modifier,
        enabled = enabled,
        hasTopDivider = hasTopDivider,
        hasBottomDivider = hasBottomDivider,
        hasEndDivider = hasEndDivider,
        prefix = prefix,
        supportingIcon = supportingIcon,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        trailing = trailing,
        containerColor = containerColor,
        interactionSource = interactionSource,
        onLongClick = onLongClick,
    )
}

/**
 * The default leadingIcon reads checked and enabled. Kotlin lets a default refer only to
 * parameters declared before it, so leadingIcon must stay after both. Here leadingIcon is
 * non-null, so the cell always has a leading slot; passing a lambda replaces the check indicator
 * rather than adding to it.
 */
@Composable
public fun RightIconCellCheckable(
    testTag: String,
    title: @Composable () -> Unit,
    rightIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: @Composable () -> Unit = {
        RightIconCell.CheckableIcon(checked = checked, enabled = enabled)
    },
    supportingIcon: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    trailing: (@Composable () -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hasTopDivider: Boolean = false,
    hasBottomDivider: Boolean = false,
    hasEndDivider: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // The check state and its callback go through as checked and onCheckedChange. This variant
    // takes no onLongClick, so that stays at RightIconCellInternal's default.
    RightIconCellInternal(
        testTag = testTag,
        title = title,
        leadingIcon = leadingIcon,
        rightIcon = rightIcon,
        modifier = modifier,
        enabled = enabled,
        hasTopDivider = hasTopDivider,
        hasBottomDivider = hasBottomDivider,
        hasEndDivider = hasEndDivider,
        prefix = prefix,
        supportingIcon = supportingIcon,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        trailing = trailing,
        containerColor = containerColor,
        interactionSource = interactionSource,
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}

/**
 * As in the checkable cell, the default leadingIcon draws a RadioIcon from selected and enabled,
 * which must be declared above it. A custom leadingIcon drops the radio indicator.
 */
@Composable
public fun RightIconCellRadioItem(
    testTag: String,
    title: @Composable () -> Unit,
    rightIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: @Composable () -> Unit = {
        RightIconCell.RadioIcon(selected = selected, enabled = enabled)
    },
    supportingIcon: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    trailing: (@Composable () -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hasTopDivider: Boolean = false,
    hasBottomDivider: Boolean = false,
    hasEndDivider: Boolean = false,
    onSelect: (() -> Unit)? = null
) {
    // selected and onSelect are forwarded together. onSelect is (() -> Unit)? with no argument,
    // unlike onCheckedChange, which receives a Boolean.
    RightIconCellInternal(
        testTag = testTag,
        title = title,
        leadingIcon = leadingIcon,
        rightIcon = rightIcon,
        modifier = modifier,
        enabled = enabled,
        hasTopDivider = hasTopDivider,
        hasBottomDivider = hasBottomDivider,
        hasEndDivider = hasEndDivider,
        prefix = prefix,
        supportingIcon = supportingIcon,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        trailing = trailing,
        containerColor = containerColor,
        interactionSource = interactionSource,
        selected = selected,
        onSelect = onSelect
    )
}

/**
 * Same selected/onSelect wiring as the radio item, but leadingIcon defaults to null, so no
 * selection indicator is drawn unless one is supplied.
 */
@Composable
public fun RightIconCellSelectable(
    testTag: String,
    title: @Composable () -> Unit,
    rightIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    supportingIcon: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    trailing: (@Composable () -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hasTopDivider: Boolean = false,
    hasBottomDivider: Boolean = false,
    hasEndDivider: Boolean = false,
    onSelect: (() -> Unit)? = null
) {
    // supportingIcon is forwarded here; the value-carrying variants below take no supportingIcon.
    RightIconCellInternal(
        testTag = testTag,
        title = title,
        leadingIcon = leadingIcon,
        rightIcon = rightIcon,
        modifier = modifier,
        enabled = enabled,
        hasTopDivider = hasTopDivider,
        hasBottomDivider = hasBottomDivider,
        hasEndDivider = hasEndDivider,
        prefix = prefix,
        supportingIcon = supportingIcon,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        trailing = trailing,
        containerColor = containerColor,
        interactionSource = interactionSource,
        selected = selected,
        onSelect = onSelect
    )
}

/**
 * Adds a value text drawn with valueStyle, which defaults to RightIconCellDefaults.valueTextStyle.
 * value is nullable; null is forwarded as is. There is no supportingIcon parameter, so that slot
 * stays at RightIconCellInternal's default.
 */
@Composable
public fun RightIconCellWithValue(
    testTag: String,
    title: @Composable () -> Unit,
    value: String?,
    rightIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    valueStyle: TextStyle = RightIconCellDefaults.valueTextStyle,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    trailing: (@Composable () -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hasTopDivider: Boolean = false,
    hasBottomDivider: Boolean = false,
    hasEndDivider: Boolean = false,
    onLongClick: (() -> Unit)? = null
) {
    // Only value and valueStyle differ from RightIconCell's call; onLongClick is forwarded, and
    // checked/selected are left at their defaults.
    RightIconCellInternal(
        testTag = testTag,
        title = title,
        leadingIcon = leadingIcon,
        value = value,
        valueStyle = valueStyle,
        rightIcon = rightIcon,
        modifier = modifier,
        enabled = enabled,
        hasTopDivider = hasTopDivider,
        hasBottomDivider = hasBottomDivider,
        hasEndDivider = hasEndDivider,
        prefix = prefix,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        trailing = trailing,
        containerColor = containerColor,
        interactionSource = interactionSource,
        onLongClick = onLongClick
    )
}

/**
 * Unlike RightIconCellCheckable, leadingIcon defaults to null here, so no check indicator appears
 * unless the caller passes one.
 */
@Composable
public fun RightIconCellWithValueCheckable(
    testTag: String,
    title: @Composable () -> Unit,
    value: String?,
    rightIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    valueStyle: TextStyle = RightIconCellDefaults.valueTextStyle,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    trailing: (@Composable () -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hasTopDivider: Boolean = false,
    hasBottomDivider: Boolean = false,
    hasEndDivider: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // checked and onCheckedChange are forwarded with the value fields. No long-click handler is
    // accepted by this variant.
    RightIconCellInternal(
        testTag = testTag,
        title = title,
        leadingIcon = leadingIcon,
        value = value,
        valueStyle = valueStyle,
        rightIcon = rightIcon,
        modifier = modifier,
        enabled = enabled,
        hasTopDivider = hasTopDivider,
        hasBottomDivider = hasBottomDivider,
        hasEndDivider = hasEndDivider,
        prefix = prefix,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        trailing = trailing,
        containerColor = containerColor,
        interactionSource = interactionSource,
        checked = checked,
        onCheckedChange = onCheckedChange
    )
}

/**
 * The default leadingIcon draws a RadioIcon from selected and enabled, declared above it for the
 * same ordering reason as in RightIconCellRadioItem.
 */
@Composable
public fun RightIconCellWithValueRadioItem(
    testTag: String,
    title: @Composable () -> Unit,
    value: String?,
    rightIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: @Composable () -> Unit = {
        RightIconCell.RadioIcon(selected = selected, enabled = enabled)
    },
    valueStyle: TextStyle = RightIconCellDefaults.valueTextStyle,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    trailing: (@Composable () -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hasTopDivider: Boolean = false,
    hasBottomDivider: Boolean = false,
    hasEndDivider: Boolean = false,
    onLongClick: (() -> Unit)? = null
) {
    // selected is forwarded together with onLongClick. This variant has no onSelect parameter, so
    // RightIconCellInternal's own onSelect default applies; taps reach the caller through onClick.
    RightIconCellInternal(
        testTag = testTag,
        title = title,
        leadingIcon = leadingIcon,
        value = value,
        valueStyle = valueStyle,
        rightIcon = rightIcon,
        modifier = modifier,
        enabled = enabled,
        hasTopDivider = hasTopDivider,
        hasBottomDivider = hasBottomDivider,
        hasEndDivider = hasEndDivider,
        prefix = prefix,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        trailing = trailing,
        containerColor = containerColor,
        interactionSource = interactionSource,
        selected = selected,
        onLongClick = onLongClick
    )
}

/**
 * leadingIcon defaults to null, so selection shows only through whatever selected changes inside
 * RightIconCellInternal or through a caller-supplied icon.
 */
@Composable
public fun RightIconCellWithValueSelectable(
    testTag: String,
    title: @Composable () -> Unit,
    value: String?,
    rightIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    valueStyle: TextStyle = RightIconCellDefaults.valueTextStyle,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    trailing: (@Composable () -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hasTopDivider: Boolean = false,
    hasBottomDivider: Boolean = false,
    hasEndDivider: Boolean = false,
    onLongClick: (() -> Unit)? = null
) {
    // Same forwarding as RightIconCellWithValueRadioItem, with selected and onLongClick and no
    // onSelect.
    RightIconCellInternal(
        testTag = testTag,
        title = title,
        leadingIcon = leadingIcon,
        value = value,
        valueStyle = valueStyle,
        rightIcon = rightIcon,
        modifier = modifier,
        enabled = enabled,
        hasTopDivider = hasTopDivider,
        hasBottomDivider = hasBottomDivider,
        hasEndDivider = hasEndDivider,
        prefix = prefix,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        trailing = trailing,
        containerColor = containerColor,
        interactionSource = interactionSource,
        selected = selected,
        onLongClick = onLongClick
    )
}
