/*
 * Supplies four composable factories that build ButtonColors for mode buttons, one per mode, each
 * filling seven colors from SafeTheme.colors and passing them unchanged to
 * SafeDefaultButtonColors. The defaults read the theme, so these functions can only be called
 * during composition. Each pressed color defaults to the parameter before it in the list, not to a
 * theme token. So an override of the normal background or content color carries into the pressed
 * state unless the pressed color is also given.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.SafeTheme

/**
 * The annotation only makes the compiler warn at each use; all four factories still work as
 * before.
 */
@Deprecated("Use IconProgressCard with custom colors instead")
object ModeButtonDefaults {

    /**
     * Normal and disabled backgrounds are both backgroundDeep, so disabling the button changes
     * only its content color. Kotlin evaluates defaults in order, so
     * homeModeColors(backgroundColor = Color.Red) yields a red pressed background too.
     */
    @Composable
    fun homeModeColors(
        backgroundColor: Color = SafeTheme.colors.backgroundDeep,
        contentColor: Color = SafeTheme.colors.contentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.backgroundDeep,
        disabledContentColor: Color = SafeTheme.colors.contentDisabled,
        pressedBackgroundColor: Color = backgroundColor,
        pressedContentColor: Color = contentColor,
        mutedContentColor: Color = SafeTheme.colors.contentMuted
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        mutedContentColor = mutedContentColor
    )

    /**
     * Both backgrounds default to primaryMuted, so as in the home mode the enabled and disabled
     * states differ only by contentDisabled.
     */
    @Composable
    fun disarmedModeColors(
        backgroundColor: Color = SafeTheme.colors.primaryMuted,
        contentColor: Color = SafeTheme.colors.contentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.primaryMuted,
        disabledContentColor: Color = SafeTheme.colors.contentDisabled,
        pressedBackgroundColor: Color = backgroundColor,
        pressedContentColor: Color = contentColor,
        mutedContentColor: Color = SafeTheme.colors.contentMuted
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        mutedContentColor = mutedContentColor
    )

    /**
     * The only mode factory whose disabled background (negativeMuted) differs from its normal one
     * (backgroundDeep), so disabling an away button also changes its fill.
     */
    @Composable
    fun awayModeColors(
        backgroundColor: Color = SafeTheme.colors.backgroundDeep,
        contentColor: Color = SafeTheme.colors.contentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.negativeMuted,
        disabledContentColor: Color = SafeTheme.colors.contentDisabled,
        pressedBackgroundColor: Color = backgroundColor,
        pressedContentColor: Color = contentColor,
        mutedContentColor: Color = SafeTheme.colors.contentMuted
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        mutedContentColor = mutedContentColor
    )

    /**
     * Uses negativeMuted for both the normal and disabled background, so the alarm fill stays the
     * same whether or not the button is enabled.
     */
    @Composable
    fun alarmModeColors(
        backgroundColor: Color = SafeTheme.colors.negativeMuted,
        contentColor: Color = SafeTheme.colors.contentBase,
        disabledBackgroundColor: Color = SafeTheme.colors.negativeMuted,
        disabledContentColor: Color = SafeTheme.colors.contentDisabled,
        pressedBackgroundColor: Color = backgroundColor,
        pressedContentColor: Color = contentColor,
        mutedContentColor: Color = SafeTheme.colors.contentMuted
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        mutedContentColor = mutedContentColor
    )
}
