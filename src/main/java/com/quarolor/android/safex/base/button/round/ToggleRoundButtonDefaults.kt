/*
 * Builds the ButtonColors sets used by toggle round buttons, with one composable factory per
 * visual style. Each factory reads its defaults from SafeTheme.colors, so it can only be called
 * during composition, and a caller may override any single color while keeping the rest of the
 * theme. All seven colors go to SafeDefaultButtonColors by position, in this order: background,
 * content, disabled background, disabled content, focused background, focused content, pressed
 * background. Every argument is a Color, so reordering either the parameters or that constructor
 * would swap colors without a compile error. In every factory here the focused defaults equal the
 * normal ones, so focus changes nothing unless a caller overrides it.
 */
package com.quarolor.android.safex.base.button.round

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.SafeDefaultButtonColors
import unnamed.SafeTheme

/**
 * Class that provides defaults used for creating a toggle round button
 */
object ToggleRoundButtonDefaults {

    /**
     * [ButtonColors] for primary style buttons
     */
    @Composable
    fun primaryColors(
        backgroundColor: Color = SafeTheme.colors.primaryBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.primaryDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentBase,
        focusedBackgroundColor: Color = SafeTheme.colors.primaryBase,
        focusedContentColor: Color = SafeTheme.colors.buttonContentBase,
        pressedBackgroundColor: Color = SafeTheme.colors.primaryPress
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
        focusedBackgroundColor,
        focusedContentColor,
        pressedBackgroundColor
    )

    /**
     *  [ButtonColors] for negative style buttons
     */
    @Composable
    fun negativeColors(
        backgroundColor: Color = SafeTheme.colors.negativeBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.negativeDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentBase,
        focusedBackgroundColor: Color = SafeTheme.colors.negativeBase,
        focusedContentColor: Color = SafeTheme.colors.buttonContentBase,
        pressedBackgroundColor: Color = SafeTheme.colors.negativePress
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
        focusedBackgroundColor,
        focusedContentColor,
        pressedBackgroundColor
    )

    /**
     * [ButtonColors] for positive style buttons
     */
    @Composable
    fun positiveColors(
        backgroundColor: Color = SafeTheme.colors.positiveBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.positiveDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentBase,
        focusedBackgroundColor: Color = SafeTheme.colors.positiveBase,
        focusedContentColor: Color = SafeTheme.colors.buttonContentBase,
        pressedBackgroundColor: Color = SafeTheme.colors.positivePress
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
        focusedBackgroundColor,
        focusedContentColor,
        pressedBackgroundColor
    )

    /**
     * [ButtonColors] for secondary buttons
     */
    @Composable
    fun secondaryColors(
        backgroundColor: Color = SafeTheme.colors.secondaryBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.secondaryDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentBase,
        focusedBackgroundColor: Color = SafeTheme.colors.secondaryBase,
        focusedContentColor: Color = SafeTheme.colors.buttonContentBase,
        pressedBackgroundColor: Color = SafeTheme.colors.secondaryPress
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
        focusedBackgroundColor,
        focusedContentColor,
        pressedBackgroundColor
    )

    /**
     * Caution style for warnings. Unlike the other factories, its content defaults to
     * surfaceConstant rather than buttonContentBase. It is also the only factory whose disabled
     * content color (scrimMuted) differs from its enabled content color, so a disabled caution
     * button dims its icon as well as its background. With the defaults, pressing changes only the
     * background from cautionBase to cautionPress, while focus keeps cautionBase and
     * surfaceConstant.
     */
    @Composable
    fun cautionColors(
        backgroundColor: Color = SafeTheme.colors.cautionBase,
        contentColor: Color = SafeTheme.colors.surfaceConstant,
        disabledBackgroundColor: Color = SafeTheme.colors.cautionDisabled,
        disabledContentColor: Color = SafeTheme.colors.scrimMuted,
        focusedBackgroundColor: Color = SafeTheme.colors.cautionBase,
        focusedContentColor: Color = SafeTheme.colors.surfaceConstant,
        pressedBackgroundColor: Color = SafeTheme.colors.cautionPress
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
        focusedBackgroundColor,
        focusedContentColor,
        pressedBackgroundColor
    )

    /**
     * Orange style, built on the same pattern as primary but with the orange theme tokens. Content
     * stays buttonContentBase in the normal, disabled and focused states. Only the background
     * moves between the base, disabled and press orange tones, so state is shown purely by the
     * background color.
     */
    @Composable
    fun amazonOrangeColors(
        backgroundColor: Color = SafeTheme.colors.amazonOrange,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.amazonOrangeDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentBase,
        focusedBackgroundColor: Color = SafeTheme.colors.amazonOrange,
        focusedContentColor: Color = SafeTheme.colors.buttonContentBase,
        pressedBackgroundColor: Color = SafeTheme.colors.amazonOrangePress

    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
        focusedBackgroundColor,
        focusedContentColor,
        pressedBackgroundColor
    )
}
