package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

import unnamed.SafeTheme

/**
 * Defaults are resolved here, then every argument goes to ToggleCellInternal unchanged. The
 * default interaction source is remembered, so it survives recomposition, but a caller that needs
 * to observe presses must pass its own.
 */
@Composable
fun ToggleCell(
    testTag: String,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: EnabledState = Enabled,
    icon: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    description: String? = null,
    onClick: () -> Unit = {},
    switchEnabled: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    content: (@Composable () -> Unit)? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    background: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showDivider: Boolean = false,
    showIcon: Boolean = false,
    showBadge: Boolean = false
) {
    // The colors and background defaults are read from SafeTheme during composition, so they
    // follow the current theme.
    ToggleCellInternal(
        testTag = testTag,
        modifier = modifier,
        title = title,
        checked = checked,
        enabled = enabled,
        icon = icon,
        trailing = trailing,
        description = description,
        onClick = onClick,
        switchEnabled = switchEnabled,
        colors = colors,
        content = content,
        onCheckedChange = onCheckedChange,
        background = background,
        interactionSource = interactionSource,
        showDivider = showDivider,
        showIcon = showIcon,
        showBadge = showBadge
    )
}
