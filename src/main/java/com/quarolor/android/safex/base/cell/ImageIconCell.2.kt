package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import unnamed.SafeTheme

/**
 * Plain cell with no checked or selected state; it is the only variant that forwards onLongClick.
 * The Boolean enabled becomes Enabled or Disabled and is passed separately from state, so enabled
 * = false leaves state at its Enabled default unless the caller sets both. When no
 * interactionSource is given, one is remembered per call site, so press state survives
 * recomposition but is not shared with other cells.
 */
@Composable
fun ImageIconCell(
    testTag: String,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    badge: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    startIcon: (@Composable () -> Unit)? = null,
    endIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    highlighted: Boolean = false,
    badged: Boolean = false,
    outlined: Boolean = false,
    onLongClick: (() -> Unit)? = null
) = ImageIconCellInternal(
    testTag,
    image,
    title,
    modifier,
    badge,
    subtitle,
    onClick,
    state,
    colors,
    startIcon,
    endIcon,
    backgroundColor,
    interactionSource,
    if (enabled) Enabled else Disabled,
    onLongClick,
    highlighted = highlighted,
    badged = badged,
    outlined = outlined,
)

// By default the end icon shows the current checked state.
@Composable
fun ImageIconCellCheckable(
    testTag: String,
    onCheckedChange: (checked: Boolean) -> Unit,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    endIcon: @Composable () -> Unit = { ImageIconCell.CheckableRightIcon(checked = checked) },
    startIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    highlighted: Boolean = false,
    badged: Boolean = false,
    outlined: Boolean = false,
) = ImageIconCellInternal(
    testTag,
    image,
    title,
    modifier,
    badge,
    subtitle,
    onClick,
    state,
    colors,
    endIcon,
    startIcon,
    backgroundColor,
    interactionSource,
    if (enabled) Enabled else Disabled,
    checked = checked,
    onCheckedChange = onCheckedChange,
    highlighted = highlighted,
    badged = badged,
    outlined = outlined,
)

// By default the end icon is a radio button reflecting the selection and enabled state.
@Composable
fun ImageIconCellRadioItem(
    testTag: String,
    onSelect: () -> Unit,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: EnabledState = Enabled,
    selected: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    endIcon: @Composable () -> Unit = { ImageIconCell.RadioRightIcon(selected = selected, enabled = enabled.enabled) },
    startIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    highlighted: Boolean = false,
    badged: Boolean = false,
    outlined: Boolean = false,
) = ImageIconCellInternal(
    testTag,
    image,
    title,
    modifier,
    badge,
    subtitle,
    onClick,
    state,
    colors,
    endIcon,
    startIcon,
    backgroundColor,
    interactionSource,
    enabled,
    selected = selected,
    onSelect = onSelect,
    highlighted = highlighted,
    badged = badged,
    outlined = outlined,
)

/**
 * Unlike ImageIconCellRadioItem, endIcon defaults to null here, so no selection indicator is drawn
 * unless the caller supplies one; the selected value still reaches the internal cell. enabled is a
 * Boolean mapped to Enabled or Disabled, whereas the radio variant takes an EnabledState directly.
 * onSelect and onClick are separate callbacks, and onClick defaults to a no-op.
 */
@Composable
fun ImageIconCellSelectable(
    testTag: String,
    onSelect: () -> Unit,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    endIcon: (@Composable () -> Unit)? = null,
    startIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    highlighted: Boolean = false,
    badged: Boolean = false,
    outlined: Boolean = false,
) = ImageIconCellInternal(
    testTag,
    image,
    title,
    modifier,
    badge,
    subtitle,
    onClick,
    state,
    colors,
    endIcon,
    startIcon,
    backgroundColor,
    interactionSource,
    if (enabled) Enabled else Disabled,
    selected = selected,
    onSelect = onSelect,
    highlighted = highlighted,
    badged = badged,
    outlined = outlined,
)
