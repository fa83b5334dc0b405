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
 * The default source is remembered per call site, so press and hover state survive recomposition;
 * pass a shared source to observe interactions from outside.
 */
@Composable
fun ImageActionCell(
    testTag: String,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    label: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    surfaceColor: Color = SafeTheme.colors.surface,
    onLongClick: (() -> Unit)? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    selected: Boolean = false,
    checked: Boolean = false,
    loading: Boolean = false
) {
    // rightImage is left out, so the internal composable's own default applies; every other
    // argument is passed through unchanged.
    ImageActionCellInternal(
        testTag = testTag,
        title = title,
        subText = subText,
        actions = actions,
        modifier = modifier,
        visible = visible,
        leadingIcon = leadingIcon,
        trailingContent = trailingContent,
        label = label,
        onClick = onClick,
        state = state,
        colors = colors,
        surfaceColor = surfaceColor,
        onLongClick = onLongClick,
        source = source,
        selected = selected,
        checked = checked,
        loading = loading
    )
}

/**
 * Same defaults as ImageActionCell: onClick does nothing and state is Enabled unless given.
 */
@Composable
fun ImageActionCellRightImage(
    testTag: String,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    rightImage: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    trailingContent: @Composable (() -> Unit)? = null,
    label: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    surfaceColor: Color = SafeTheme.colors.surface,
    onLongClick: (() -> Unit)? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    selected: Boolean = false,
    checked: Boolean = false,
    loading: Boolean = false
) {
    // This variant never passes leadingIcon, so a cell with a right image cannot also take a
    // leading icon here; rightImage is the only slot that differs from ImageActionCell.
    ImageActionCellInternal(
        testTag = testTag,
        title = title,
        subText = subText,
        actions = actions,
        modifier = modifier,
        visible = visible,
        rightImage = rightImage,
        trailingContent = trailingContent,
        label = label,
        onClick = onClick,
        state = state,
        colors = colors,
        surfaceColor = surfaceColor,
        onLongClick = onLongClick,
        source = source,
        selected = selected,
        checked = checked,
        loading = loading
    )
}
