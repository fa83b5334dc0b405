package com.quarolor.android.safex.base.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

/**
 * Contains the default values used by [Badge]
 */
object BadgeDefaults {

    /**
     * Minimum size for text in [NumberBadge]
     */
    internal val BadgeMinTextSize = 12.dp

    /**
     * Default colors in a negative state used to define [Badge] appearance.
     *
     * @param backgroundColor the background color
     * @param contentColor the content color
     */
    @Composable
    fun negativeColors(
        backgroundColor: Color = SafeTheme.colors.negativeBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
    ) = BadgeColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )

    /**
     * Default colors in a primary state used to define [Badge] appearance.
     *
     * @param backgroundColor the background color
     * @param contentColor the content color
     */
    @Composable
    fun primaryColors(
        backgroundColor: Color = SafeTheme.colors.primaryBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
    ) = BadgeColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )

    /**
     * Default colors in a primary muted state used to define [Badge] appearance.
     *
     * @param backgroundColor the background color
     * @param contentColor the content color
     */
    @Composable
    fun primaryMutedColors(
        backgroundColor: Color = SafeTheme.colors.primaryMuted,
        contentColor: Color = SafeTheme.colors.contentBase,
    ) = BadgeColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )

    /**
     * Default colors in a positive state used to define [Badge] appearance.
     *
     * @param backgroundColor the background color
     * @param contentColor the content color
     */
    @Composable
    fun positiveColors(
        backgroundColor: Color = SafeTheme.colors.positiveBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
    ) = BadgeColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )

    /**
     * Default colors in a neutral muted state used to define [Badge] appearance.
     *
     * @param backgroundColor the background color
     * @param contentColor the content color
     */
    @Composable
    fun neutralMutedColors(
        backgroundColor: Color = SafeTheme.colors.contentMuted,
        contentColor: Color = SafeTheme.colors.contentBase,
    ) = BadgeColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )

    /**
     * Default colors in a constant neutral transparent state used to define [Badge] appearance.
     *
     * @param backgroundColor the background color
     * @param contentColor the content color
     */
    @Composable
    fun constantNeutralTransparentColors(
        backgroundColor: Color = SafeTheme.colors.scrimBase,
        contentColor: Color = SafeTheme.colors.contentConstantBase,
    ) = BadgeColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}
