/*
 * Wraps the Material 3 switch with theme colors, a test tag exposed as a resource id, and an
 * optional overlay for a pseudo-disabled state. One interaction source feeds the switch, the
 * overlay and the pressed-state read, so a press on either one changes the thumb color.
 */
package com.quarolor.android.safex.base.switch_

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme

/**
 * The caller may pass its own interaction source to watch presses; otherwise one is remembered
 * across recompositions.
 */
@Composable
fun Switch(
    testTag: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    state: EnabledState = Enabled,
    onClick: (() -> Unit)? = null,
    onClickLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // A delegated state read, so pressing and releasing recomposes this function and swaps the
    // thumb colors.
    val isPressed by interactionSource.collectIsPressedAsState()

    Box(
        modifier = modifier.testTagsAsResourceId(testTag),
    ) {
        // Only the thumb colors depend on isPressed. A pressed checked thumb uses primaryMuted
        // instead of surface, and a pressed unchecked thumb uses contentBase instead of
        // contentBackup.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = state.enabled(),
            colors = SwitchDefaults.colors(
                checkedThumbColor = if (isPressed) SafeTheme.colors.primaryMuted else SafeTheme.colors.surface,
                checkedTrackColor = SafeTheme.colors.primaryBase,
                uncheckedThumbColor = if (isPressed) SafeTheme.colors.contentBase else SafeTheme.colors.contentBackup,
                uncheckedTrackColor = SafeTheme.colors.contentMuted,
                uncheckedBorderColor = SafeTheme.colors.contentBackup,
                disabledCheckedTrackColor = SafeTheme.colors.contentMuted,
                disabledCheckedThumbColor = SafeTheme.colors.buttonContentDisabled,
                disabledUncheckedTrackColor = SafeTheme.colors.surface,
                disabledUncheckedBorderColor = SafeTheme.colors.contentMuted,
                disabledUncheckedThumbColor = SafeTheme.colors.contentDisabled,
            ),
            interactionSource = interactionSource,
        )

        // Overlay that still receives clicks while the switch only looks disabled
        if (state.pseudoDisabled()) {
            // Placed after the switch and sized to it, so it sits on top and takes the taps. It
            // never calls onCheckedChange, only the optional onClick. Its indication is null, so
            // no ripple is drawn, but presses still reach the shared source.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClickLabel = onClickLabel,
                        role = Role.Button,
                        onClick = { onClick?.invoke() },
                    ),
            )
        }
    }
}
