/*
 * Maps a cell API with start, end and right-side icons onto IconValueCellInternal, mostly by
 * renaming parameters one to one: startIcon becomes icon, endIcon becomes trailing, subtitle
 * becomes description, surfaceColor becomes containerColor and isDivided becomes showDivider. The
 * only thing it builds itself is the badge slot. That slot is a MainLayoutRow that holds the right
 * badge and both right icons.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayoutRow
import com.quarolor.android.safex.base.internal.layout.MainLayoutScope
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

import unnamed.SafeTheme

/**
 * Only testTag and title are required; every other parameter has a default. The surfaceColor
 * default is read from SafeTheme.colors.surface in the caller's composition.
 */
@Composable
fun RightIconCellInternal(
    testTag: String,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isLoading: Boolean = false,
    isDivided: Boolean = false,
    startIcon: (@Composable () -> Unit)? = null,
    endIcon: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    style: TextStyle = RightIconCellDefaults.valueTextStyle,
    rightIcon: (@Composable () -> Unit)? = null,
    additionalRightIcon: (@Composable () -> Unit)? = null,
    valueText: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    rightBadge: (@Composable () -> Unit)? = null,
    surfaceColor: Color = SafeTheme.colors.surface,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    animate: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    isLongClickable: Boolean = false,
    onCheckedChange: ((checked: Boolean) -> Unit)? = null,
    isChecked: Boolean = false,
    onDoubleClick: (() -> Unit)? = null,
    onSelect: (() -> Unit)? = null,
) {

    // Note the renamed flags: isSelected becomes selected (a radio cell when onSelect is given) and
    // isLoading becomes dense. The default interaction source is remembered, so it survives
    // recomposition.
    IconValueCellInternal(
        testTag = testTag,
        title = title,
        modifier = modifier,
        icon = startIcon,
        trailing = endIcon,
        description = subtitle,
        valueStyle = style,
        value = valueText,
        onClick = onClick,
        state = state,
        colors = colors,
        badge = {
            MainLayoutRow(
                modifier = with(MainLayoutScope) {
                    // with(MainLayoutScope) brings mainLayoutContent into scope. The content type
                    // depends on rightBadge alone: passing only rightIcon gives Compact, while any
                    // rightBadge gives Solid, even when both icons are null.
                    Modifier.mainLayoutContent(
                        if (rightBadge == null) ContentType.Compact else ContentType.Solid
                    )
                },
            ) {
                // The children are emitted in this order: badge, then rightIcon, then
                // additionalRightIcon. A null slot emits nothing, so when all three are null the
                // badge slot holds an empty row.
                rightBadge?.invoke()
                rightIcon?.invoke()
                additionalRightIcon?.invoke()
            }
        },
        containerColor = surfaceColor,
        source = source,
        onCheckedChange = onCheckedChange,
        checked = isChecked,
        selected = isSelected,
        onSelectedChange = onSelect,
        dense = isLoading,
        showDivider = isDivided,
        onLongClick = onLongClick,
        onDoubleClick = onDoubleClick,
    )
}
