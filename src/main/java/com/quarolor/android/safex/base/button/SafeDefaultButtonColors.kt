/*
 * Supplies a button's background, content and ripple colors through [ButtonColors], from its
 * enabled state and whether it is pressed. Background and content use the same order of checks:
 * pseudo-disabled first, then enabled and pressed, then enabled, else disabled. The top-level
 * function builds this class from container-style arguments instead.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.state.EnabledState

/**
 * mutedContentColor is used only as the ripple color, and it stays Color.Unspecified unless a
 * value is given.
 */
data class SafeDefaultButtonColors(
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val disabledBackgroundColor: Color,
    private val disabledContentColor: Color,
    private val pressedBackgroundColor: Color,
    private val pressedContentColor: Color,
    private val mutedContentColor: Color = Color.Unspecified
) : ButtonColors {

    /**
     * For example, a pseudo-disabled button with pressed = true still gets
     * disabledBackgroundColor. A pressed, enabled button gets pressedBackgroundColor.
     */
    @Composable
    override fun backgroundColor(enabled: EnabledState, pressed: Boolean) = rememberUpdatedState(
        if (enabled.pseudoDisabled())
            disabledBackgroundColor
            else if (enabled.enabled() && pressed)
                pressedBackgroundColor
                else if (enabled.enabled())
                    backgroundColor
                    else disabledBackgroundColor
    )

    /**
     * Uses the same branching as backgroundColor, so the content and background colors always
     * switch between resting, pressed and disabled together.
     */
    @Composable
    override fun contentColor(enabled: EnabledState, pressed: Boolean) = rememberUpdatedState(
        if (enabled.pseudoDisabled())
            disabledContentColor
            else if (enabled.enabled() && pressed)
                pressedContentColor
                else if (enabled.enabled())
                    contentColor
                    else disabledContentColor
    )

    /**
     * The ripple ignores the enabled and pressed state and always uses mutedContentColor. The
     * container builder fills that field from onStateColor.
     */
    @Composable
    override fun rippleColor() = rememberUpdatedState(mutedContentColor)

}

/**
 * The container form of [SafeDefaultButtonColors]: the container is the background, the pressed
 * container the pressed background (the resting one unless given), and [onStateColor] the ripple.
 * [ButtonColors] knows no selected state, so the selected colors are taken and a selected button
 * shows its resting colors.
 */
fun SafeDefaultButtonColors(
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
    selectedContainerColor: Color,
    selectedContentColor: Color,
    pressedContainerColor: Color = containerColor,
    onStateColor: Color = Color.Unspecified,
): SafeDefaultButtonColors = SafeDefaultButtonColors(
    backgroundColor = containerColor,
    contentColor = contentColor,
    disabledBackgroundColor = disabledContainerColor,
    disabledContentColor = disabledContentColor,
    pressedBackgroundColor = pressedContainerColor,
    pressedContentColor = contentColor,
    mutedContentColor = onStateColor,
)
