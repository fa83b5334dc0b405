/*
 * Draws one row whose whole surface toggles a boolean that the caller owns. The row never flips
 * `checked` itself: a tap calls `onCheckedChange` with the new value, and the caller must pass the
 * updated `checked` back in. The row's modifier carries the toggle handling and the ripple. The
 * switch is only given `checked`, `enabledState` and the same `interactionSource`, so it mirrors
 * the row's state and presses. An optional text action button sits under the title and keeps its
 * own enabled state.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButton
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.internal.box.CellStart
import com.quarolor.android.safex.base.internal.box.CellSubtext
import com.quarolor.android.safex.base.internal.box.CellTitle
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.switch_.Switch
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * When `onCheckedChange` is null the row still reacts to taps with a ripple, but nothing changes,
 * because a no-op lambda is passed instead.
 */
@Composable
internal fun ToggleCellInternal(
    testTag: String,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabledState: EnabledState = Enabled,
    image: @Composable (() -> Unit)? = null,
    subText: @Composable (() -> Unit)? = null,
    action: String? = null,
    onActionClick: () -> Unit = { },
    actionEnabledState: EnabledState = Enabled,
    actionColors: ButtonColors = TextButtonDefaults.colors(),
    trailingContent: @Composable (() -> Unit)? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    containerColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    hasTopDivider: Boolean = false,
    hasBottomDivider: Boolean = false,
    dense: Boolean = false,
) {
    // The caller's modifier comes first, so its padding or size wraps the whole tap area that the
    // test tag and toggle handler cover.
    Cell(
        modifier
            .testTagsAsResourceId(testTag)
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = ripple(color = SafeTheme.colors.contentMuted),
                // Pseudo-disabled cells still react to toggling.
                enabled = enabledState.enabled() || enabledState.pseudoDisabled(),
                role = Role.Switch,
                onValueChange = onCheckedChange ?: {}
            )
            .wrapContentHeight(),
        hasTopDivider,
        hasBottomDivider,
        containerColor,
    ) {
        // With no image, an empty lambda is passed, so the leading slot is still given but draws
        // nothing.
        MainLayout(
            leading = if (image != null) {
                { CellStart(image) }
            } else {
                {}
            },
            // Shares the row's interactionSource, so presses anywhere on the cell also show on
            // the switch, which ends the row after any trailing content.
            boxContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Trailing content is placed before the switch on the same row, so the switch
                    // stays at the far end.
                    trailingContent?.invoke()
                    // A null `onCheckedChange` leaves the row's toggle handler as the only
                    // callback here.
                    Switch(
                        testTag = ToggleCell.Tags.Switch,
                        checked = checked,
                        onCheckedChange = null,
                        state = enabledState,
                        interactionSource = interactionSource,
                    )
                }
            },
            topLeft = {
            CellTitle(title)
            if (subText != null) {
                // The subtext is drawn only when one is given, so the title can stand alone.
                CellSubtext(subText)
            }
            if (action != null) {
                // This button has its own click handler and enabled state, separate from the row's
                // toggle.
                TextButton(
                    testTag = "ToggleCell:action-button",
                    onClick = onActionClick,
                    text = action,
                    modifier = Modifier.mainLayoutContent(ContentType.Compact),
                    enabledState = actionEnabledState,
                    colors = actionColors,
                )
            }
        })
    }
}
