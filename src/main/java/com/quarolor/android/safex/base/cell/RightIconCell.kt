package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import unnamed.SafeTheme
import androidx.compose.ui.text.TextStyle
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

object RightIconCell {
    /**
     * RightIconCells Icon sizes.
     *
     * @property Default Size is left to be defined by the default theme.
     * @property Large Used when displaying icons that are meant to be descriptive vs decorative.
     */
    enum class IconSize {
        Default,
        Large,
        /**
         * The semicolon ends the entry list, which Kotlin requires before enum members can follow.
         */
        ;

        /**
         * Because the when is exhaustive, any new IconSize entry must get a mapping here or the
         * file will not compile.
         */
        internal fun toIconValueCellSize() =
            when (this) {
                Default -> IconValueCell.IconSize.Default
                Large -> IconValueCell.IconSize.Large
            }
    }

/**
 * Icon that will be displayed on the right.
 *
 * @param painter [Painter] used to draw the icon.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 * @param size Sets the size of the icon. See [RightIconCell.IconSize.Default].
 * @param color Color of the icon. See [Colors].
 */
@Composable
fun Icon(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: IconSize = IconSize.Default,
    color: Color =
        CellDefaults.iconColors().iconColor(
            enabled = enabled,
            checked = true,
        ).value,
) {
    // Only the size enum is translated. Every other argument is passed through to IconValueCell
    // unchanged.
    IconValueCell.Icon(
        painter = painter,
        modifier = modifier,
        enabled = enabled,
        size = size.toIconValueCellSize(),
        color = color,
    )
}

/**
 * Test tags that are uniquely identifiable.
 */
object Tags {
    /**
     * These two tag strings must stay distinct so each right icon can be located on its own.
     */
    const val RightIcon = "RightIconCellTags:right-icon"
    const val AdditionalRightIcon = "RightIconCellTags:additional-right-icon"
}

/**
 * Checkable icon that will be displayed on the right.
 *
 * @param checked Checked state of the icon. If `true`, display checked icon. Else, display
 * unchecked icon.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 * @param icons Icons that will be displayed based on the checked state of the icon. See
 * [CellCheckableIcons].
 * @param size Sets the size of the icon. See [RightIconCell.IconSize.Default].
 * @param colors Colors of the icon. The selected color will be applied when the checkbox is checked.
 */
@Composable
fun CheckableIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icons: CellCheckableIcons = CellDefaults.checkableIcon(),
    size: IconSize = IconSize.Default,
    colors: CellIconColors = CellDefaults.iconColors(),
) = IconValueCell.CheckableIcon(
    checked = checked,
    modifier = modifier,
    enabled = enabled,
    icons = icons,
    size = size.toIconValueCellSize(),
    colors = colors,
)

/**
 * Radio icon that will be displayed on the right.
 *
 * @param checked Checked state of the icon. If `true`, display radio button on icon only.
 * Else, display unchecked.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled see [Checkbox.enabled].
 * @param icons Icons that will be displayed based on the checked state of the icon. See
 * [CellCheckableIcons].
 * @param size Sets the size of the icon. See [RightIconCell.IconSize.Default].
 * @param colors Colors of the icon. The selected color will be applied when the checkbox is checked.
 */
@Composable
fun RadioIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icons: CellCheckableIcons = CellDefaults.radioIcon(),
    size: IconSize = IconSize.Default,
    colors: CellIconColors = CellDefaults.iconColors(),
) = IconValueCell.RadioIcon(
    checked = checked,
    modifier = modifier,
    enabled = enabled,
    icons = icons,
    size = size.toIconValueCellSize(),
    colors = colors,
)

/**
 * Icon that will be displayed on the right.
 *
 * @param painter [Painter] used to draw the icon.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 * @param color Color of the icon. See [Colors].
 */
@Composable
fun RightIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = CellDefaults.iconColors().iconColor(enabled, true).value,
) {
    // The contentDescription and tint arguments resolve this call to the imported material Icon,
    // not this object's own Icon. A null description marks the icon as decorative, so screen
    // readers skip it.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = color,
    )
}

/**
 * Icon that will be displayed on the right of the [Cell].
 *
 * @param painter [Painter] used to draw the icon.
 * @param contentDescription Help screen readers describe what this icon represents.
 * @param onClick Called when the icon is clicked.
 * @param modifier Modifier to be applied to the icon.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 * @param color Color of the icon. See [Colors].
 */
@Composable
fun RightIconButton(
    painter: Painter,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = CellDefaults.iconColors().iconColor(enabled, true).value,
) {
    // Remembered so the same interaction source survives recomposition. A fresh one on each pass
    // would drop press state and cut the ripple short.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is unbounded, so it spreads past the icon's bounds. It always uses contentMuted,
    // whatever tint is set. When enabled is false, clickable ignores clicks and shows no ripple.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication =
                    ripple(
                        bounded = false,
                        color = SafeTheme.colors.contentMuted,
                    ),
                enabled = enabled,
                onClick = onClick,
            ),
        tint = color,
    )
}

/**
 * Checkable icon that will be displayed on the right.
 *
 * @param checked Checked state of the icon. If `true`, display checked icon. Else, display
 * unchecked icon.
 * @param modifier Modifier to be applied to the icon.
 * @param icons Icons that will be displayed based on the checked state of the icon. See
 * [CellCheckableIcons].
 * @param colors Colors of the icon. The selected color will be applied when the checkbox is checked.
 * @param enabled see [Checkbox.enabled].
 */
@Composable
fun CheckableRightIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
    icons: CellCheckableIcons = CellDefaults.checkableIcon(),
    colors: CellIconColors = CellDefaults.iconColors(),
    enabled: Boolean = true,
) {
    // Reading through the delegate happens during composition, so a change to the returned state
    // recomposes this icon.
    val checkableIcon by icons.checkableIcon(checked)
    // Unlike the plain icons, whose default color passes checked = true, this color follows
    // the real checked state.
    val iconColor by colors.iconColor(
        enabled = enabled,
        checked = checked,
    )

    // The color passed in already reflects enabled. In RightIcon, enabled only affects its default
    // color, which this call overrides.
    RightIcon(
        painter = checkableIcon,
        modifier = modifier,
        enabled = enabled,
        color = iconColor,
    )
}

/**
 * Checkable icon button that will be displayed on the right. When clicked, the checkable icon
 * will appear based on the checked status.
 *
 * @param checked Checked state of the icon. If `true`, display checked icon. Else, display
 * unchecked icon.
 * @param onClick Called when the icon is clicked.
 * @param contentDescription Help screen readers describe what this icon represents.
 * @param modifier Modifier to be applied to the icon.
 * @param icons Icons that will be displayed based on the checked state of the icon. See
 * [CellCheckableIcons].
 * @param colors Colors of the icon. The selected color will be applied when the checkbox is checked.
 * @param enabled Controls the enabled state of the icon. See [Icon.enabled].
 */
@Composable
fun CheckableRightIconButton(
    checked: Boolean,
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    icons: CellCheckableIcons = CellDefaults.checkableIcon(),
    colors: CellIconColors = CellDefaults.iconColors(),
    enabled: Boolean = true,
) {
    // Reading through the delegate happens during composition, so a change to the returned state
    // recomposes this button.
    val checkableIcon by icons.checkableIcon(checked)
    val iconColor by colors.iconColor(
        enabled = enabled,
        checked = checked,
    )

    // Clicking does not flip the checked state here. The caller has to update checked in onClick
    // before the icon and color will change.
    RightIconButton(
        painter = checkableIcon,
        contentDescription = contentDescription,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        color = iconColor,
    )
}
}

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
        startIcon = leadingIcon,
        rightIcon = rightIcon,
        modifier = modifier,
        isDivided = hasBottomDivider,
        additionalRightIcon = supportingIcon,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        endIcon = trailing,
        surfaceColor = containerColor,
        source = interactionSource,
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
        startIcon = leadingIcon,
        rightIcon = rightIcon,
        modifier = modifier,
        isDivided = hasBottomDivider,
        additionalRightIcon = supportingIcon,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        endIcon = trailing,
        surfaceColor = containerColor,
        source = interactionSource,
        isChecked = checked,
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
        RightIconCell.RadioIcon(checked = selected, enabled = enabled)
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
        startIcon = leadingIcon,
        rightIcon = rightIcon,
        modifier = modifier,
        isDivided = hasBottomDivider,
        additionalRightIcon = supportingIcon,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        endIcon = trailing,
        surfaceColor = containerColor,
        source = interactionSource,
        isSelected = selected,
        onSelect = onSelect)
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
        startIcon = leadingIcon,
        rightIcon = rightIcon,
        modifier = modifier,
        isDivided = hasBottomDivider,
        additionalRightIcon = supportingIcon,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        endIcon = trailing,
        surfaceColor = containerColor,
        source = interactionSource,
        isSelected = selected,
        onSelect = onSelect)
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
        startIcon = leadingIcon,
        valueText = value,
        style = valueStyle,
        rightIcon = rightIcon,
        modifier = modifier,
        isDivided = hasBottomDivider,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        endIcon = trailing,
        surfaceColor = containerColor,
        source = interactionSource,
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
        startIcon = leadingIcon,
        valueText = value,
        style = valueStyle,
        rightIcon = rightIcon,
        modifier = modifier,
        isDivided = hasBottomDivider,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        endIcon = trailing,
        surfaceColor = containerColor,
        source = interactionSource,
        isChecked = checked,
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
        RightIconCell.RadioIcon(checked = selected, enabled = enabled)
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
        startIcon = leadingIcon,
        valueText = value,
        style = valueStyle,
        rightIcon = rightIcon,
        modifier = modifier,
        isDivided = hasBottomDivider,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        endIcon = trailing,
        surfaceColor = containerColor,
        source = interactionSource,
        isSelected = selected,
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
        startIcon = leadingIcon,
        valueText = value,
        style = valueStyle,
        rightIcon = rightIcon,
        modifier = modifier,
        isDivided = hasBottomDivider,
        subtitle = subtitle,
        onClick = onClick,
        state = state,
        colors = colors,
        endIcon = trailing,
        surfaceColor = containerColor,
        source = interactionSource,
        isSelected = selected,
        onLongClick = onLongClick
    )
}
