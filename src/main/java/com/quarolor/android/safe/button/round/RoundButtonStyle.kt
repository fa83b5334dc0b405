/*
 * Lists the round button's visual styles, each with an integer code, theme color attributes for
 * the background in normal, pressed and disabled states, icon colors for enabled and disabled, and
 * border and shadow flags. The color fields are theme attribute ids, not colors, so they must be
 * resolved against a theme before use. The integer codes run from 1 to 19, one per constant, with
 * no repeats.
 */
package com.quarolor.android.safe.button.round

import androidx.annotation.AttrRes
import com.quarolor.android.safe.button.R

/**
 * hasBorder defaults to false and hasShadow to true. Only ICON_PRIMARY through ICON_NEUTRAL (codes
 * 7 to 12) set hasBorder, and only codes 18 and 19 turn the shadow off.
 */
enum class RoundButtonStyle(
    @AttrRes internal val attrId: Int,
    @AttrRes internal val bgNormal: Int,
    @AttrRes internal val bgPressed: Int,
    @AttrRes internal val bgDisabled: Int,
    @AttrRes internal val iconNormal: Int,
    @AttrRes internal val iconDisabled: Int,
    internal val hasBorder: Boolean = false,
    internal val hasShadow: Boolean = true
) {
    /**
     * Background styles 1 to 6 fill with their family's base color and switch to its press and
     * disabled colors. Except for caution, they keep colorButtonContentBase as the icon color in
     * both states.
     */
    BACKGROUND_PRIMARY(1, R.attr.colorPrimaryBase, R.attr.colorPrimaryPress, R.attr.colorPrimaryDisabled, R.attr.colorButtonContentBase, R.attr.colorButtonContentBase),
    BACKGROUND_NEGATIVE(2, R.attr.colorNegativeBase, R.attr.colorNegativePress, R.attr.colorNegativeDisabled, R.attr.colorButtonContentBase, R.attr.colorButtonContentBase),
    BACKGROUND_POSITIVE(3, R.attr.colorPositiveBase, R.attr.colorPositivePress, R.attr.colorPositiveDisabled, R.attr.colorButtonContentBase, R.attr.colorButtonContentBase),
    BACKGROUND_SECONDARY(4, R.attr.colorSecondaryBase, R.attr.colorSecondaryPress, R.attr.colorSecondaryDisabled, R.attr.colorButtonContentBase, R.attr.colorButtonContentBase),
    /**
     * Caution is the one background style with different icon colors for its two states:
     * colorSurfaceConstant when enabled and colorScrimMuted when disabled.
     */
    BACKGROUND_CAUTION(5, R.attr.colorCautionBase, R.attr.colorCautionPress, R.attr.colorCautionDisabled, R.attr.colorSurfaceConstant, R.attr.colorScrimMuted),
    BACKGROUND_AMAZON_ORANGE(6, R.attr.colorAmazonOrange, R.attr.colorAmazonOrangePress, R.attr.colorAmazonOrangeDisabled, R.attr.colorButtonContentBase, R.attr.colorButtonContentBase),
    /**
     * Icon styles 7 to 12 use colorSurface for both the normal and disabled background, so being
     * disabled shows only through the icon color. Pressing tints the background with the family's
     * disabled color.
     */
    ICON_PRIMARY(7, R.attr.colorSurface, R.attr.colorPrimaryDisabled, R.attr.colorSurface, R.attr.colorPrimaryBase, R.attr.colorPrimaryDisabled, true),
    ICON_NEGATIVE(8, R.attr.colorSurface, R.attr.colorNegativeDisabled, R.attr.colorSurface, R.attr.colorNegativeBase, R.attr.colorNegativeDisabled, true),
    ICON_POSITIVE(9, R.attr.colorSurface, R.attr.colorPositiveDisabled, R.attr.colorSurface, R.attr.colorPositiveBase, R.attr.colorPositiveDisabled, true),
    ICON_SECONDARY(10, R.attr.colorSurface, R.attr.colorSecondaryDisabled, R.attr.colorSurface, R.attr.colorSecondaryBase, R.attr.colorSecondaryDisabled, true),
    ICON_CAUTION(11, R.attr.colorSurface, R.attr.colorCautionDisabled, R.attr.colorSurface, R.attr.colorCautionBase, R.attr.colorCautionDisabled, true),
    ICON_NEUTRAL(12, R.attr.colorSurface, R.attr.colorContentDisabled, R.attr.colorSurface, R.attr.colorContentBase, R.attr.colorContentDisabled, true),
    /**
     * Constant icon styles 13 to 15 have no border and keep the default shadow. Their background
     * stays colorContentConstantBase in both the normal and disabled states.
     */
    ICON_CONSTANT_PRIMARY(13, R.attr.colorContentConstantBase, R.attr.colorConstantPrimaryDisabledInverted, R.attr.colorContentConstantBase, R.attr.colorConstantPrimaryBaseInverted, R.attr.colorConstantPrimaryDisabledInverted),
    ICON_CONSTANT_NEGATIVE(14, R.attr.colorContentConstantBase, R.attr.colorConstantNegativeDisabledInverted, R.attr.colorContentConstantBase, R.attr.colorConstantNegativeBaseInverted, R.attr.colorConstantNegativeDisabledInverted),
    ICON_CONSTANT_NEUTRAL(15, R.attr.colorContentConstantBase, R.attr.colorConstantPrimaryPress, R.attr.colorContentConstantBase, R.attr.colorSurfaceConstant, R.attr.colorScrimMuted),
    BACKGROUND_CONSTANT_NEGATIVE(16, R.attr.colorConstantNegativeBaseInverted, R.attr.colorConstantNegativePressInverted, R.attr.colorConstantNegativeDisabledInverted, R.attr.colorContentConstantBase, R.attr.colorContentConstantBase),
    BACKGROUND_CONSTANT_POSITIVE(17, R.attr.colorConstantPositiveBaseInverted, R.attr.colorConstantPositivePressInverted, R.attr.colorConstantPositiveDisabledInverted, R.attr.colorContentConstantBase, R.attr.colorContentConstantBase),
    /**
     * Codes 18 and 19 differ only in their normal background, colorSurfaceConstant versus
     * colorScrimBase. Both drop the shadow.
     */
    BACKGROUND_CONSTANT_NEUTRAL(18, R.attr.colorSurfaceConstant, R.attr.colorSurfaceConstantBackup, R.attr.colorScrimMuted, R.attr.colorContentConstantBase, R.attr.colorContentConstantDisabled, hasShadow = false),
    BACKGROUND_CONSTANT_NEUTRAL_TRANSPARENT(19, R.attr.colorScrimBase, R.attr.colorSurfaceConstantBackup, R.attr.colorScrimMuted, R.attr.colorContentConstantBase, R.attr.colorContentConstantDisabled, hasShadow = false)
}
