package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.clickable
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
 * The alignment lambda is remembered, so TwoChildrenRow gets the same instance on every
 * recomposition.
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

    // Example: a title baseline of 20 px and a value baseline of 14 px give an offset of 6. A
    // value with no baseline gives 20.
    TwoChildrenRow(
        modifier = modifier.fillMaxWidth(),
        first = title,
        second = value,
        expanded = expanded,
        alignment = alignToFirstBaseline
    )
}

@Composable
internal fun IconValueCellInternal(
    testTag: String,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    contentDescription: String? = null,
    textStyle: TextStyle = IconValueCellDefaults.valueTextStyle,
    value: (@Composable () -> Unit)? = null,
    valueTestTag: String? = null,
    onValueClick: () -> Unit = {},
    enabledState: EnabledState = Enabled,
    buttonColors: ButtonColors = TextButtonDefaults.colors(),
    trailing: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    selected: Boolean = false,
    onSelect: (() -> Unit)? = null,
    showDivider: Boolean = false,
    showIndicator: Boolean = false,
    expanded: Boolean = false
) {
    // One bounded ripple serves all three interaction modes, so selectable, clickable and
    // toggleable cells give the same press feedback.
    val indication = ripple(bounded = true, color = SafeTheme.colors.contentMuted)
    Cell(
        modifier = modifier
            .let {
                // Only one interaction modifier is ever applied, chosen in this order: onSelect
                // wins over onClick, which wins over onCheckedChange. With none of them set, the
                // cell takes no clicks and shows no ripple.
                when {
                    // Role.RadioButton lets accessibility services announce the selected state.
                    // The enabled flag gates whichever branch is taken.
                    onSelect != null -> it.selectable(
                        selected = selected,
                        interactionSource = interactionSource,
                        indication = indication,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = onSelect
                    )

                    onClick != null -> it.clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        enabled = enabled,
                        role = Role.Button,
                        onClick = onClick
                    )

                    // checked is passed as the current value; onCheckedChange receives the toggled
                    // value, not the old one.
                    onCheckedChange != null -> it.toggleable(
                        value = checked,
                        interactionSource = interactionSource,
                        indication = indication,
                        enabled = enabled,
                        role = Role.Checkbox,
                        onValueChange = onCheckedChange
                    )

                    else -> it
                }
            }
            .testTagsAsResourceId(testTag),
        showDivider = showDivider,
        backgroundColor = backgroundColor,
        showIndicator = showIndicator,
        content = {
            title()
        }
    )
}
