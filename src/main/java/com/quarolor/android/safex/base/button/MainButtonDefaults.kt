/*
 * Builds the theme-based color sets and padding presets that buttons use. Each of the four color
 * functions fills seven parameters with defaults read from SafeTheme.colors at call time and
 * passes them unchanged to SafeDefaultButtonColors, so a caller can override any single color by
 * name. The background variants fill the container with the base color, while the foreground
 * variants keep every container transparent and color only the content. MainButtonSize reads the
 * two padding values to build its Normal and Small presets.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

object MainButtonDefaults {
    /**
     * The selected colors default to the same values as the enabled ones, so a selected button
     * looks unchanged unless the caller passes other colors. The same holds in all four functions.
     */
    @Composable
    fun backgroundPrimaryColors(
        containerColor: Color = SafeTheme.colors.primaryBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledContainerColor: Color = SafeTheme.colors.primaryDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentDisabled,
        selectedContainerColor: Color = SafeTheme.colors.primaryBase,
        selectedContentColor: Color = SafeTheme.colors.buttonContentBase,
        onStateColor: Color = SafeTheme.colors.primaryPress,
    ): ButtonColors = SafeDefaultButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        selectedContainerColor = selectedContainerColor,
        selectedContentColor = selectedContentColor,
        onStateColor = onStateColor
    )

    /**
     * Mirrors backgroundPrimaryColors with the negative palette: a negativeBase fill,
     * negativeDisabled when disabled, and negativePress as onStateColor.
     */
    @Composable
    fun backgroundNegativeColors(
        containerColor: Color = SafeTheme.colors.negativeBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledContainerColor: Color = SafeTheme.colors.negativeDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentDisabled,
        selectedContainerColor: Color = SafeTheme.colors.negativeBase,
        selectedContentColor: Color = SafeTheme.colors.buttonContentBase,
        onStateColor: Color = SafeTheme.colors.negativePress,
    ): ButtonColors = SafeDefaultButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        selectedContainerColor = selectedContainerColor,
        selectedContentColor = selectedContentColor,
        onStateColor = onStateColor
    )

    /**
     * The container is transparent in every state, so only contentColor shows the primary hue.
     * onStateColor uses primaryMuted instead of the press shade that the background variants use.
     */
    @Composable
    fun foregroundPrimaryColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = SafeTheme.colors.primaryBase,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = SafeTheme.colors.primaryDisabled,
        selectedContainerColor: Color = Color.Transparent,
        selectedContentColor: Color = SafeTheme.colors.primaryBase,
        onStateColor: Color = SafeTheme.colors.primaryMuted,
    ): ButtonColors = SafeDefaultButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        selectedContainerColor = selectedContainerColor,
        selectedContentColor = selectedContentColor,
        onStateColor = onStateColor
    )

    /**
     * Uses the same transparent layout as foregroundPrimaryColors, with negativeBase content and
     * negativeMuted as onStateColor.
     */
    @Composable
    fun foregroundNegativeColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = SafeTheme.colors.negativeBase,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = SafeTheme.colors.negativeDisabled,
        selectedContainerColor: Color = Color.Transparent,
        selectedContentColor: Color = SafeTheme.colors.negativeBase,
        onStateColor: Color = SafeTheme.colors.negativeMuted,
    ): ButtonColors = SafeDefaultButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        selectedContainerColor = selectedContainerColor,
        selectedContentColor = selectedContentColor,
        onStateColor = onStateColor
    )

    /**
     * Both presets keep 16.dp on the sides. Small halves the vertical padding from 12.dp to 6.dp.
     */
    val ContentPaddingNormal = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    val ContentPaddingSmall = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
}
