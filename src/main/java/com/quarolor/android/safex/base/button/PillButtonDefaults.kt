/*
 * Holds the sizing constants and composable color factories for pill buttons. Border factories
 * return BorderColors built by SafeBorderColors, and fill factories return ButtonColors built by
 * SafeDefaultButtonColors. Each factory forwards its parameters unchanged, with defaults read from
 * SafeTheme.colors, so calls must happen during composition. Unlike ModeButtonDefaults, pressed
 * defaults here are fixed theme tokens, not the caller's normal colors. So overriding only the
 * normal color leaves the pressed state on the theme value.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.SafeTheme

object PillButtonDefaults {
    /**
     * Internal, so only code in this module can read these sizing values; changing one affects
     * every pill button that uses it.
     */
    internal val minWidth = 80.dp
    /**
     * Zero padding on all four sides.
     */
    internal val contentPadding = PaddingValues(0.dp)
    internal val iconSize = 24.dp
    internal val minTextSize = 10.sp

    /**
     * The pressed border defaults to the same depthBorder token as the normal border, so pressing
     * does not change the outline unless a caller passes a different pressedBorderColor.
     */
    @Composable
    fun borderColors(
        borderColor: Color = SafeTheme.colors.depthBorder,
        disabledBorderColor: Color = SafeTheme.colors.depthBorderDisabled,
        pressedBorderColor: Color = SafeTheme.colors.depthBorder
    ): BorderColors {
        return SafeBorderColors(
            borderColor = borderColor,
            disabledBorderColor = disabledBorderColor,
            pressedBorderColor = pressedBorderColor
        )
    }

    /**
     * All three states default to Color.Unspecified, the Compose marker for no set color. What is
     * drawn then depends on how the BorderColors consumer handles that value.
     */
    @Composable
    fun noBorderColors(
        borderColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
        pressedBorderColor: Color = Color.Unspecified
    ): BorderColors {
        return SafeBorderColors(
            borderColor = borderColor,
            disabledBorderColor = disabledBorderColor,
            pressedBorderColor = pressedBorderColor
        )
    }

    /**
     * Pressed colors match the normal ones, but as separate theme reads. So
     * backgroundPrimaryColors(backgroundColor = Color.Red) keeps primaryBase when pressed. The
     * muted content color takes primaryPress.
     */
    @Composable
    fun backgroundPrimaryColors(
        backgroundColor: Color = SafeTheme.colors.primaryBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.primaryDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentDisabled,
        pressedBackgroundColor: Color = SafeTheme.colors.primaryBase,
        pressedContentColor: Color = SafeTheme.colors.buttonContentBase,
        mutedContentColor: Color = SafeTheme.colors.primaryPress
    ): ButtonColors {
        return SafeDefaultButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledContentColor,
            pressedBackgroundColor = pressedBackgroundColor,
            pressedContentColor = pressedContentColor,
            mutedContentColor = mutedContentColor
        )
    }

    /**
     * Same layout as backgroundPrimaryColors with negative tokens: normal and pressed fill
     * negativeBase, disabled fill negativeDisabled, muted content negativePress.
     */
    @Composable
    fun backgroundNegativeColors(
        backgroundColor: Color = SafeTheme.colors.negativeBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.negativeDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentDisabled,
        pressedBackgroundColor: Color = SafeTheme.colors.negativeBase,
        pressedContentColor: Color = SafeTheme.colors.buttonContentBase,
        mutedContentColor: Color = SafeTheme.colors.negativePress
    ): ButtonColors {
        return SafeDefaultButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledContentColor,
            pressedBackgroundColor = pressedBackgroundColor,
            pressedContentColor = pressedContentColor,
            mutedContentColor = mutedContentColor
        )
    }

    /**
     * Every background state is surface, so enabled, disabled and pressed differ only in content
     * color. The muted content borrows primaryDisabled.
     */
    @Composable
    fun foregroundNeutralColors(
        backgroundColor: Color = SafeTheme.colors.surface,
        contentColor: Color = SafeTheme.colors.contentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.surface,
        disabledContentColor: Color = SafeTheme.colors.contentDisabled,
        pressedBackgroundColor: Color = SafeTheme.colors.surface,
        pressedContentColor: Color = SafeTheme.colors.contentBase,
        mutedContentColor: Color = SafeTheme.colors.primaryDisabled
    ): ButtonColors {
        return SafeDefaultButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledContentColor,
            pressedBackgroundColor = pressedBackgroundColor,
            pressedContentColor = pressedContentColor,
            mutedContentColor = mutedContentColor
        )
    }

    /**
     * Fills use the inverted constant-primary tokens, and the disabled content takes
     * contentConstantBackup rather than a disabled token.
     */
    @Composable
    fun backgroundConstantPrimaryColors(
        backgroundColor: Color = SafeTheme.colors.constantPrimaryBaseInverted,
        contentColor: Color = SafeTheme.colors.contentConstantBase,
        disabledBackgroundColor: Color = SafeTheme.colors.constantPrimaryDisabledInverted,
        disabledContentColor: Color = SafeTheme.colors.contentConstantBackup,
        pressedBackgroundColor: Color = SafeTheme.colors.constantPrimaryBaseInverted,
        pressedContentColor: Color = SafeTheme.colors.contentConstantBase,
        mutedContentColor: Color = SafeTheme.colors.constantPrimaryPressInverted
    ): ButtonColors {
        return SafeDefaultButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledContentColor,
            pressedBackgroundColor = pressedBackgroundColor,
            pressedContentColor = pressedContentColor,
            mutedContentColor = mutedContentColor
        )
    }

    /**
     * Swaps token roles: the fill comes from the content token contentConstantBase and the content
     * from surfaceConstant. Disabled content uses scrimMuted.
     */
    @Composable
    fun foregroundConstantNeutralColors(
        backgroundColor: Color = SafeTheme.colors.contentConstantBase,
        contentColor: Color = SafeTheme.colors.surfaceConstant,
        disabledBackgroundColor: Color = SafeTheme.colors.contentConstantBase,
        disabledContentColor: Color = SafeTheme.colors.scrimMuted,
        pressedBackgroundColor: Color = SafeTheme.colors.contentConstantBase,
        pressedContentColor: Color = SafeTheme.colors.surfaceConstant,
        mutedContentColor: Color = SafeTheme.colors.constantPrimaryPress
    ): ButtonColors {
        return SafeDefaultButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledContentColor,
            pressedBackgroundColor = pressedBackgroundColor,
            pressedContentColor = pressedContentColor,
            mutedContentColor = mutedContentColor
        )
    }

    /**
     * Backgrounds are transparent in every state. Content defaults match the border defaults of
     * outlineConstantWhiteBorderColors, so using both gives border and label the same color in
     * each state. Muted content equals the disabled content color.
     */
    @Composable
    fun outlineConstantWhiteColors(
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = SafeTheme.colors.contentConstantBase,
        disabledBackgroundColor: Color = Color.Transparent,
        disabledContentColor: Color = SafeTheme.colors.contentConstantDisabled,
        pressedBackgroundColor: Color = Color.Transparent,
        pressedContentColor: Color = SafeTheme.colors.contentConstantBase,
        mutedContentColor: Color = SafeTheme.colors.contentConstantDisabled
    ): ButtonColors {
        return SafeDefaultButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledContentColor,
            pressedBackgroundColor = pressedBackgroundColor,
            pressedContentColor = pressedContentColor,
            mutedContentColor = mutedContentColor
        )
    }

    /**
     * Uses the same contentConstantBase and contentConstantDisabled tokens as the content colors
     * of outlineConstantWhiteColors. Pressed matches normal, as in borderColors.
     */
    @Composable
    fun outlineConstantWhiteBorderColors(
        borderColor: Color = SafeTheme.colors.contentConstantBase,
        disabledBorderColor: Color = SafeTheme.colors.contentConstantDisabled,
        pressedBorderColor: Color = SafeTheme.colors.contentConstantBase
    ): BorderColors {
        return SafeBorderColors(
            borderColor = borderColor,
            disabledBorderColor = disabledBorderColor,
            pressedBorderColor = pressedBorderColor
        )
    }
}
