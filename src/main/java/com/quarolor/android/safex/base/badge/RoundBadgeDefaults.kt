package com.quarolor.android.safex.base.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.SafeTheme

/**
 * Contains the default values used by [RoundBadge] component.
 */
public object RoundBadgeDefaults {

    /**
     * Creates a negative [BadgeColors] that represents the default container and content colors used in
     * the [RoundBadge].
     *
     * @param containerColor the container color of the [RoundBadge].
     * @param contentColor the content color of the [RoundBadge].
     */
    @Composable
    public fun negativeColors(
        containerColor: Color = SafeTheme.colors.negativeBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase
    ): BadgeColors {
        // Defaults read SafeTheme.colors during composition, so the badge follows theme changes.
        // Overriding one color keeps the theme default for the other.
        return BadgeColors(
            backgroundColor = containerColor,
            contentColor = contentColor
        )
    }

    /**
     * Creates a constant negative [BadgeColors] that represents the default container and content colors used in
     * the [RoundBadge].
     *
     * @param containerColor the container color of the [RoundBadge].
     * @param contentColor the content color of the [RoundBadge].
     */
    @Composable
    public fun constantNegativeColors(
        containerColor: Color = SafeTheme.colors.constantNegativeBaseInverted,
        contentColor: Color = SafeTheme.colors.contentConstantBase
    ): BadgeColors {
        // The constant sets all use contentConstantBase for content and differ only in their
        // Inverted container color.
        return BadgeColors(
            backgroundColor = containerColor,
            contentColor = contentColor
        )
    }

    /**
     * Creates a constant primary [BadgeColors] that represents the default container and content colors used in
     * the [RoundBadge].
     *
     * @param containerColor the container color of the [RoundBadge].
     * @param contentColor the content color of the [RoundBadge].
     */
    @Composable
    public fun constantPrimaryColors(
        containerColor: Color = SafeTheme.colors.constantPrimaryBaseInverted,
        contentColor: Color = SafeTheme.colors.contentConstantBase
    ): BadgeColors {
        return BadgeColors(
            backgroundColor = containerColor,
            contentColor = contentColor
        )
    }

    /**
     * Creates a constant secondary [BadgeColors] that represents the default container and content colors used in
     * the [RoundBadge].
     *
     * @param containerColor the container color of the [RoundBadge].
     * @param contentColor the content color of the [RoundBadge].
     */
    @Composable
    public fun constantSecondaryColors(
        containerColor: Color = SafeTheme.colors.constantSecondaryBaseInverted,
        contentColor: Color = SafeTheme.colors.contentConstantBase
    ): BadgeColors {
        return BadgeColors(
            backgroundColor = containerColor,
            contentColor = contentColor
        )
    }

    /**
     * Creates a neutral [BadgeColors] that represents the default container and content colors used in
     * the [RoundBadge].
     *
     * @param containerColor the container color of the [RoundBadge].
     * @param contentColor the content color of the [RoundBadge].
     */
    @Composable
    public fun neutralColors(
        containerColor: Color = SafeTheme.colors.contentBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase
    ): BadgeColors {
        // Neutral uses the theme's contentBase as its container, with the same buttonContentBase
        // content color as negativeColors.
        return BadgeColors(
            backgroundColor = containerColor,
            contentColor = contentColor
        )
    }
}
