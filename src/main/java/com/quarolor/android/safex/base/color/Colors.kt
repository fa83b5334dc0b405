package com.quarolor.android.safex.base.color

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this local with no provider above it throws at runtime with this message. Because it is
 * static, providing a different instance recomposes the whole subtree under the provider, not only
 * the readers.
 */
internal val LocalColors = staticCompositionLocalOf<Colors> {
    error("No colors provided in theme.")
}

/**
 * Overwrites every token on this receiver with the value from other, so code holding this same
 * Colors instance sees the new palette. Any property added to Colors must also be assigned here;
 * otherwise it keeps its previous value after the update.
 */
internal fun Colors.updateColorsFrom(other: Colors) {
    backgroundDeep = other.backgroundDeep
    backgroundSurface = other.backgroundSurface

    surface = other.surface
    surfaceInverted = other.surfaceInverted

    divider = other.divider
    dividerStrong = other.dividerStrong

    contentBase = other.contentBase
    contentBackup = other.contentBackup
    contentDisabled = other.contentDisabled
    contentMuted = other.contentMuted

    buttonContentBase = other.buttonContentBase
    buttonContentDisabled = other.buttonContentDisabled

    contentInvertedBase = other.contentInvertedBase
    contentInvertedBackup = other.contentInvertedBackup
    contentInvertedMuted = other.contentInvertedMuted

    primaryPress = other.primaryPress
    primaryBase = other.primaryBase
    primaryBackup = other.primaryBackup
    primaryDisabled = other.primaryDisabled
    primaryMuted = other.primaryMuted
    primaryDarkerPress = other.primaryDarkerPress

    secondaryPress = other.secondaryPress
    secondaryBase = other.secondaryBase
    secondaryBackup = other.secondaryBackup
    secondaryDisabled = other.secondaryDisabled
    secondaryMuted = other.secondaryMuted

    positivePress = other.positivePress
    positiveBase = other.positiveBase
    positiveBackup = other.positiveBackup
    positiveDisabled = other.positiveDisabled
    positiveMuted = other.positiveMuted

    negativePress = other.negativePress
    negativeBase = other.negativeBase
    negativeBackup = other.negativeBackup
    negativeDisabled = other.negativeDisabled
    negativeMuted = other.negativeMuted

    cautionPress = other.cautionPress
    cautionBase = other.cautionBase
    cautionBackup = other.cautionBackup
    cautionDisabled = other.cautionDisabled
    cautionMuted = other.cautionMuted

    amazonOrangePress = other.amazonOrangePress
    amazonOrange = other.amazonOrange
    amazonOrangeDisabled = other.amazonOrangeDisabled

    primaryPressInverted = other.primaryPressInverted
    primaryBaseInverted = other.primaryBaseInverted
    primaryDisabledInverted = other.primaryDisabledInverted

    depthBorder = other.depthBorder
    depthBorderInverted = other.depthBorderInverted
    depthBorderDisabled = other.depthBorderDisabled

    fullBlack = other.fullBlack

    shadow = other.shadow

    scrimBase = other.scrimBase
    scrimStrong = other.scrimStrong
    scrimMuted = other.scrimMuted

    // Tokens named constant are still copied from other, so they change whenever other holds
    // different values.
    backgroundConstant = other.backgroundConstant
    surfaceConstant = other.surfaceConstant

    contentConstantBase = other.contentConstantBase
    contentConstantBackup = other.contentConstantBackup
    contentConstantDisabled = other.contentConstantDisabled
    contentConstantMuted = other.contentConstantMuted

    constantPrimaryPress = other.constantPrimaryPress
    constantPrimaryBase = other.constantPrimaryBase
    constantPrimaryDisabled = other.constantPrimaryDisabled

    constantSecondaryPress = other.constantSecondaryPress
    constantSecondaryBase = other.constantSecondaryBase
    constantSecondaryDisabled = other.constantSecondaryDisabled

    constantPositivePress = other.constantPositivePress
    constantPositiveBase = other.constantPositiveBase
    constantPositiveDisabled = other.constantPositiveDisabled

    constantNegativePress = other.constantNegativePress
    constantNegativeBase = other.constantNegativeBase
    constantNegativeDisabled = other.constantNegativeDisabled

    constantCautionPress = other.constantCautionPress
    constantCautionBase = other.constantCautionBase
    constantCautionDisabled = other.constantCautionDisabled

    // Only the inverted variant of this darker press token exists, so there is no non-inverted
    // counterpart to copy.
    constantPrimaryDarkerPressInverted = other.constantPrimaryDarkerPressInverted

    constantPrimaryPressInverted = other.constantPrimaryPressInverted
    constantPrimaryBaseInverted = other.constantPrimaryBaseInverted
    constantPrimaryDisabledInverted = other.constantPrimaryDisabledInverted

    constantPositivePressInverted = other.constantPositivePressInverted
    constantPositiveBaseInverted = other.constantPositiveBaseInverted
    constantPositiveDisabledInverted = other.constantPositiveDisabledInverted

    constantNegativePressInverted = other.constantNegativePressInverted
    constantNegativeBaseInverted = other.constantNegativeBaseInverted
    constantNegativeDisabledInverted = other.constantNegativeDisabledInverted

    constantSecondaryPressInverted = other.constantSecondaryPressInverted
    constantSecondaryBaseInverted = other.constantSecondaryBaseInverted
    constantSecondaryDisabledInverted = other.constantSecondaryDisabledInverted

    constantCautionPressInverted = other.constantCautionPressInverted
    constantCautionBaseInverted = other.constantCautionBaseInverted
    constantCautionDisabledInverted = other.constantCautionDisabledInverted

    constantAncillaryPressInverted = other.constantAncillaryPressInverted
    constantAncillaryBaseInverted = other.constantAncillaryBaseInverted
    constantAncillaryDisabledInverted = other.constantAncillaryDisabledInverted

    constantMagentaPress = other.constantMagentaPress
    constantMagentaBase = other.constantMagentaBase
    constantMagentaDisabled = other.constantMagentaDisabled

    constantDoorbellBase = other.constantDoorbellBase
    constantCameraBase = other.constantCameraBase
    constantAlarmBase = other.constantAlarmBase
    constantLightingBase = other.constantLightingBase
    constantTagsBase = other.constantTagsBase
    constantAccessoryBase = other.constantAccessoryBase
    constantAccessControllerBase = other.constantAccessControllerBase
    constantWorksWithRingBase = other.constantWorksWithRingBase


    alexaBlue = other.alexaBlue
    mapboxBuilding = other.mapboxBuilding
    mapboxProperty = other.mapboxProperty


    // isDark is copied along with the colors, so the flag always describes the palette that was
    // just applied.
    isDark = other.isDark
}
