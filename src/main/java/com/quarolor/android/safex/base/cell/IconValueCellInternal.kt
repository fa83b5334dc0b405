/*
 * Draws a tappable list cell with an optional icon, a title and description, a value, a badge and
 * trailing content. TitleAndValue is a smaller helper that puts a title and a value in one row and
 * lines them up by their first text baselines. IconValueCellInternal picks one interaction
 * modifier from which callbacks are non-null. It then adds an optional highlight border and a test
 * tag, and passes the result to Cell. Inside the cell, the enabled flag colors the title and
 * description. The separate EnabledState, together with ButtonColors, decides how the value looks.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.button.TextButton
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.internal.layout.TwoChildrenRow
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme

/**
 * The lambda sits in remember with no keys, so the same instance goes to TwoChildrenRow on every
 * recomposition. It returns the title's baseline minus the value's baseline. For example,
 * baselines of 20 and 14 give an offset of 6, while a value with no baseline gives 20.
 */
@Composable
internal fun TitleAndValue(
    title: @Composable BoxScope.() -> Unit,
    value: @Composable BoxScope.() -> Unit,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    // Aligns both children on their first baseline; a missing baseline on the second child counts as 0.
    val alignToFirstBaseline = remember {
        { firstPlaceable: Placeable, secondPlaceable: Placeable ->
            firstPlaceable[FirstBaseline] - (secondPlaceable[FirstBaseline].takeIf { it != AlignmentLine.Unspecified } ?: 0)
        }
    }

    // Whether the value is shown depends only on expanded, which is passed as hasSecond.
    TwoChildrenRow(
        modifier = modifier.fillMaxWidth(),
        first = title,
        second = value,
        hasSecond = expanded,
        secondY = alignToFirstBaseline
    )
}

/**
 * enabled and state are separate inputs. enabled controls interaction and the title and
 * description colors, while state controls only the value's look. source has its default created
 * with remember, so the chosen interaction modifier keeps the same interaction source across
 * recompositions.
 */
@Composable
internal fun IconValueCellInternal(
    testTag: String,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    value: String? = null,
    valueStyle: TextStyle = IconValueCellDefaults.valueTextStyle,
    description: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    badge: (@Composable () -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    secondaryAction: (() -> Unit)? = null,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    selected: Boolean = false,
    onSelectedChange: (() -> Unit)? = null,
    isHighLightedForBorder: Boolean = false,
    showDivider: Boolean = false,
    dense: Boolean = false,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
) {
    // A single ripple serves whichever of the three interaction branches is used, and bounded
    // keeps it inside the cell's area.
    val indication = ripple(bounded = true, color = SafeTheme.colors.contentMuted)
    Cell(
        modifier = modifier
            .let {
                // Only one interaction modifier is ever applied, chosen in this order: a radio
                // cell (onSelectedChange), then a checkable one (onCheckedChange), else a plain
                // click, which also takes onLongClick and onDoubleClick.
                when {
                    // Role.RadioButton lets accessibility services announce the selected state.
                    onSelectedChange != null -> it.selectable(
                        selected = selected,
                        interactionSource = source,
                        indication = indication,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = onSelectedChange
                    )

                    // toggleable calls onCheckedChange with the inverted value, so checked = false
                    // delivers true. The caller must feed that value back through checked for the
                    // cell to change.
                    onCheckedChange != null -> it.toggleable(
                        value = checked,
                        interactionSource = source,
                        indication = indication,
                        enabled = enabled,
                        role = Role.Checkbox,
                        onValueChange = onCheckedChange
                    )

                    else -> it.combinedClickable(
                        interactionSource = source,
                        indication = indication,
                        enabled = enabled,
                        role = Role.Button,
                        onLongClick = onLongClick,
                        onDoubleClick = onDoubleClick,
                        onClick = onClick
                    )
                }
            }
            .then(
                if (isHighLightedForBorder) {
                    // A 1dp border in the primary color, using the theme's small shape, marks a
                    // highlighted cell.
                    Modifier.border(1.dp, SafeTheme.colors.primaryBase, SafeTheme.shapes.small)
                } else {
                    // The bare Modifier adds nothing, so the chain goes on to the test tag
                    // unchanged.
                    Modifier
                }
            )
            .testTagsAsResourceId(testTag),
        showBottomDivider = showDivider,
        backgroundColor = containerColor,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = if (dense) 8.dp else 16.dp),
    ) {
        // spacedBy puts 12dp between each pair of children that are actually emitted, so a null
        // icon, badge or trailing leaves no gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon?.invoke()
            // weight(1f) gives the text column all the width that is left, so the value, badge and
            // trailing keep their natural widths at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                // The style and content color are provided to title rather than applied to it, so
                // any Text inside the caller's title takes them on.
                ProvideTextStyle(SafeTheme.typography.bodyNormalMedium) {
                    ProvideContentColor(if (enabled) SafeTheme.colors.contentBase else SafeTheme.colors.contentDisabled) {
                        title()
                    }
                }
                // A null description adds nothing, while an empty string still adds an empty Text
                // to the column.
                description?.let {
                    Text(
                        text = it,
                        style = SafeTheme.typography.bodySmallLight,
                        color = if (enabled) SafeTheme.colors.contentBackup else SafeTheme.colors.contentDisabled,
                    )
                }
            }
            // A value with a secondary action is a text button; otherwise it is plain text in the
            // colors' resting color for the state.
            value?.let {
                if (secondaryAction != null) {
                    // The button's tag extends the cell's tag, so "row" becomes "row:value".
                    TextButton(
                        testTag = "$testTag:value",
                        onClick = secondaryAction,
                        text = it,
                        enabledState = state,
                        colors = colors,
                        style = valueStyle,
                    )
                } else {
                    // This color comes from state, not enabled. A cell with enabled = false but
                    // the default Enabled state keeps its value in the normal color.
                    Text(
                        text = it,
                        style = valueStyle,
                        color = colors.contentColor(state, false).value,
                    )
                }
            }
            // The badge comes before the trailing content, so trailing is always the last child in
            // the row.
            badge?.invoke()
            trailing?.invoke()
        }
    }
}
