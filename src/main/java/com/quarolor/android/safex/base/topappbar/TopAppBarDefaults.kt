/*
 * Supplies default sizes and theme-derived colors for the top app bar and its buttons. Both color
 * builders are composable, and their defaults read SafeTheme.colors, so they must be called from
 * composition. Any argument overrides one default, and the rest are forwarded unchanged into
 * TopAppBarColors or SafeDefaultButtonColors.
 */
package com.quarolor.android.safex.base.topappbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.SafeDefaultButtonColors

import unnamed.SafeTheme

/**
 * Contains default values used by the top app bar.
 */
object TopAppBarDefaults {

    internal val topAppBarTitleMinTextSize = 12.sp

    /**
     * Held in dp, while the title bound above is in sp.
     */
    internal val topAppBarButtonMinTextSize = 12.dp

    /**
     * Creates a [TopAppBarColors] using the provided values, defaulting to the [SafeTheme] colors.
     */
    @Composable
    fun topAppBarColors(
        backgroundColor: Color = SafeTheme.colors.surface,
        navigationIconContentColor: Color = SafeTheme.colors.primaryBase,
        titleContentColor: Color = SafeTheme.colors.contentBase,
        actionIconContentColor: Color = SafeTheme.colors.primaryBase
    ): TopAppBarColors = TopAppBarColors(
        backgroundColor,
        navigationIconContentColor,
        titleContentColor,
        actionIconContentColor
    )

    /**
     * Transparent background and borders leave only the content color visible; values are passed
     * by position to SafeDefaultButtonColors, so reordering them swaps which state gets which
     * color.
     */
    @Composable
    fun topAppBarButtonColors(
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = SafeTheme.colors.primaryBase,
        borderColor: Color = Color.Transparent,
        disabledContentColor: Color = SafeTheme.colors.primaryDisabled,
        disabledBorderColor: Color = Color.Transparent,
        pressedContentColor: Color = SafeTheme.colors.primaryPress,
        pressedBorderColor: Color = Color.Unspecified,
    ): ButtonColors = SafeDefaultButtonColors(
        backgroundColor,
        contentColor,
        borderColor,
        disabledContentColor,
        disabledBorderColor,
        pressedContentColor,
        pressedBorderColor
    )

}
