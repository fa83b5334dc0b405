/*
 * Renders a list cell with a leading image, a title, optional subtext, an action button, a tag row
 * and a trailing icon inside a Cell that can show top and bottom dividers. The caller's modifier
 * first gains one kind of interaction: radio-style selection, a click with an optional long click,
 * or a checkbox toggle, chosen by which callback is non-null. All three kinds share one
 * interaction source and one ripple. MainLayout places the content slots and reports a position
 * that is used as the start indent of the optional offset bottom divider.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButton
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.internal.box.CellEnd
import com.quarolor.android.safex.base.internal.box.CellStart
import com.quarolor.android.safex.base.internal.box.CellSubtext
import com.quarolor.android.safex.base.internal.box.CellTitle
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

@Composable
internal fun ImageIconCellInternal(
    testTag: String,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subText: @Composable (() -> Unit)? = null,
    action: String? = null,
    onActionClick: () -> Unit = {},
    actionEnabledState: EnabledState = Enabled,
    actionColors: ButtonColors = TextButtonDefaults.colors(),
    rightIcon: @Composable (() -> Unit)? = null,
    tags: @Composable (() -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabledState: EnabledState = Enabled,
    onClick: (() -> Unit)? = null,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    selected: Boolean = false,
    onSelect: (() -> Unit)? = null,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
    showBottomDividerWithOffset: Boolean = false,
    onLongClick: (() -> Unit)? = null,
) {
    // Bounded ripple in the theme's muted content color, shared by whichever interaction modifier
    // is chosen below.
    val rippleIndication = ripple(bounded = true, color = SafeTheme.colors.contentMuted)
    // Order sets precedence: onSelect wins over onClick, which wins over onCheckedChange. For
    // example, passing both onClick and onCheckedChange gives a plain click target, and checked is
    // ignored. With no callback, the modifier passes through unchanged and the cell has no click
    // handling.
    val clickableModifier = when {
        onSelect != null -> modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = rippleIndication,
            enabled = enabledState.enabled(),
            role = Role.RadioButton,
            onClick = onSelect,
        )

        // A null onLongClick leaves the cell with click handling only.
        onClick != null -> modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = rippleIndication,
            enabled = enabledState.enabled(),
            onLongClick = onLongClick,
            onClick = onClick,
        )

        // toggleable calls onCheckedChange with the negation of checked, so the caller must store
        // the new value and pass it back for the state to change.
        onCheckedChange != null -> modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = rippleIndication,
            enabled = enabledState.enabled(),
            role = Role.Checkbox,
            onValueChange = onCheckedChange,
        )

        else -> modifier
    }

    // The test tag is chained after the interaction modifier, so it lands on the same element that
    // receives clicks.
    Cell(
        modifier = clickableModifier.testTagsAsResourceId(testTag),
        showTopDivider = showTopDivider,
        showBottomDivider = showBottomDivider,
        backgroundColor = containerColor,
    ) {
        // Start offset of the bottom divider, reported by the main layout
        var dividerOffset by remember { mutableFloatStateOf(0f) }

        // Each position report writes dividerOffset, which is state, so the offset divider below
        // recomposes with the new indent. Until the first report the indent is 0.
        MainLayout(
            onPositionChanged = {
                dividerOffset = it
            },
            leading = {
                CellStart(image)
            },
            topLeft = {
                CellTitle {
                    // The title is always composed. Subtext, action and tags are added below it
                    // only when supplied.
                    title()
                }
                if (subText != null) {
                    CellSubtext {
                        subText()
                    }
                }
                if (action != null) {
                    // The action button has its own enabled state and colors, separate from the
                    // cell's enabledState. It can therefore stay enabled while the cell itself is
                    // disabled.
                    TextButton(
                        testTag = "ImageIconCell:action-button",
                        onClick = onActionClick,
                        text = action,
                        modifier = Modifier.mainLayoutContent(ContentType.Compact),
                        enabledState = actionEnabledState,
                        colors = actionColors,
                    )
                }
                if (tags != null) {
                    // Tags wrap onto new rows with 8dp gaps both horizontally and vertically. The
                    // Solid content type is used here, whereas the action button uses Compact.
                    FlowRow(
                        modifier = Modifier.mainLayoutContent(ContentType.Solid),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = {
                            tags()
                        },
                    )
                }
            },
            boxContent = {
                CellEnd {
                    // CellEnd is composed even when rightIcon is null, leaving an empty end slot.
                    rightIcon?.invoke()
                }
            },
        )

        // This divider is separate from the showBottomDivider passed to Cell, so enabling both
        // draws two bottom dividers. It is aligned to the cell's bottom center.
        if (showBottomDividerWithOffset) {
            Divider(
                modifier = Modifier.align(Alignment.BottomCenter),
                indent = dividerOffset,
            )
        }
    }
}
