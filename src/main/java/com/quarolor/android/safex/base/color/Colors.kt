/*
 * Holds a theme palette of 111 named colors plus a dark-mode flag, each stored in its own Compose
 * snapshot state, so one palette object can take on the values of another without being replaced.
 * Palettes are built through the constructor or through copy. LocalColors carries one instance
 * down the composition and throws if read with no provider. updateColorsFrom overwrites the
 * provided instance's tokens from another palette, so the object stays the same and only scopes
 * that read changed values are invalidated. The constructor, the properties, copy and
 * updateColorsFrom all list the same tokens in the same order. copy calls the constructor
 * positionally and every token except the flag is a Color, so a misplaced argument there still
 * compiles and moves a value onto its neighbor.
 */
package com.quarolor.android.safex.base.color

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * The color tokens of the Safe theme. Every token is snapshot state, so a palette updated in
 * place (see [updateColorsFrom]) recomposes only the readers of the tokens that changed.
 * Constructor parameters follow the declaration order; [isDark] marks the dark palette.
 */
@Stable
class Colors(
    backgroundDeep: Color,
    backgroundSurface: Color,
    surface: Color,
    surfaceBackup: Color,
    surfaceInverted: Color,
    divider: Color,
    dividerStrong: Color,
    contentBase: Color,
    contentBackup: Color,
    contentDisabled: Color,
    contentMuted: Color,
    buttonContentBase: Color,
    buttonContentDisabled: Color,
    contentInvertedBase: Color,
    contentInvertedBackup: Color,
    contentInvertedMuted: Color,
    primaryPress: Color,
    primaryBase: Color,
    primaryBackup: Color,
    primaryDisabled: Color,
    primaryMuted: Color,
    primaryDarkerPress: Color,
    secondaryPress: Color,
    secondaryBase: Color,
    secondaryBackup: Color,
    secondaryDisabled: Color,
    secondaryMuted: Color,
    positivePress: Color,
    positiveBase: Color,
    positiveBackup: Color,
    positiveDisabled: Color,
    positiveMuted: Color,
    negativePress: Color,
    negativeBase: Color,
    negativeBackup: Color,
    negativeDisabled: Color,
    negativeMuted: Color,
    cautionPress: Color,
    cautionBase: Color,
    cautionBackup: Color,
    cautionDisabled: Color,
    cautionMuted: Color,
    amazonOrangePress: Color,
    amazonOrange: Color,
    amazonOrangeDisabled: Color,
    primaryPressInverted: Color,
    primaryBaseInverted: Color,
    primaryDisabledInverted: Color,
    depthBorder: Color,
    depthBorderInverted: Color,
    depthBorderDisabled: Color,
    fullBlack: Color,
    shadow: Color,
    scrimBase: Color,
    scrimStrong: Color,
    scrimMuted: Color,
    backgroundConstant: Color,
    surfaceConstant: Color,
    surfaceConstantBackup: Color,
    contentConstantBase: Color,
    contentConstantBackup: Color,
    contentConstantDisabled: Color,
    contentConstantMuted: Color,
    constantPrimaryPress: Color,
    constantPrimaryBase: Color,
    constantPrimaryDisabled: Color,
    constantSecondaryPress: Color,
    constantSecondaryBase: Color,
    constantSecondaryDisabled: Color,
    constantPositivePress: Color,
    constantPositiveBase: Color,
    constantPositiveDisabled: Color,
    constantNegativePress: Color,
    constantNegativeBase: Color,
    constantNegativeDisabled: Color,
    constantCautionPress: Color,
    constantCautionBase: Color,
    constantCautionDisabled: Color,
    constantPrimaryDarkerPressInverted: Color,
    constantPrimaryPressInverted: Color,
    constantPrimaryBaseInverted: Color,
    constantPrimaryDisabledInverted: Color,
    constantPositivePressInverted: Color,
    constantPositiveBaseInverted: Color,
    constantPositiveDisabledInverted: Color,
    constantNegativePressInverted: Color,
    constantNegativeBaseInverted: Color,
    constantNegativeDisabledInverted: Color,
    constantSecondaryPressInverted: Color,
    constantSecondaryBaseInverted: Color,
    constantSecondaryDisabledInverted: Color,
    constantCautionPressInverted: Color,
    constantCautionBaseInverted: Color,
    constantCautionDisabledInverted: Color,
    constantAncillaryPressInverted: Color,
    constantAncillaryBaseInverted: Color,
    constantAncillaryDisabledInverted: Color,
    constantMagentaPress: Color,
    constantMagentaBase: Color,
    constantMagentaDisabled: Color,
    constantDoorbellBase: Color,
    constantCameraBase: Color,
    constantAlarmBase: Color,
    constantLightingBase: Color,
    constantTagsBase: Color,
    constantAccessoryBase: Color,
    constantAccessControllerBase: Color,
    constantWorksWithRingBase: Color,
    alexaBlue: Color,
    mapboxBuilding: Color,
    mapboxProperty: Color,
    isDark: Boolean,
) {
    // Each token is a property delegated to its own MutableState, created once at construction.
    // Inside this initializer the name backgroundDeep still refers to the constructor parameter,
    // which shadows the property. So mutableStateOf receives the value passed in rather than
    // reading the property being declared, and every token below relies on the same shadowing.
    var backgroundDeep by mutableStateOf(backgroundDeep, structuralEqualityPolicy())
        // Only code in this module can assign the token; elsewhere the property is read-only.
        // Outside callers change a palette through copy, which yields a new instance, rather than
        // by writing fields. In this file, updateColorsFrom is the one writer.
        internal set
    // The policy passed here is the one mutableStateOf already uses by default, so it adds no new
    // behavior. It makes explicit that writing a Color equal to the current one, compared with ==,
    // records no change and invalidates no reader.
    var backgroundSurface by mutableStateOf(backgroundSurface, structuralEqualityPolicy())
        internal set
    // Reading this getter in a composable, layout or draw block records that scope as an observer
    // of this one state object. A later unequal write then invalidates that scope and no others
    // that read only different tokens.
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
        internal set
    var surfaceBackup by mutableStateOf(surfaceBackup, structuralEqualityPolicy())
        internal set
    var surfaceInverted by mutableStateOf(surfaceInverted, structuralEqualityPolicy())
        internal set
    var divider by mutableStateOf(divider, structuralEqualityPolicy())
        internal set
    var dividerStrong by mutableStateOf(dividerStrong, structuralEqualityPolicy())
        internal set
    var contentBase by mutableStateOf(contentBase, structuralEqualityPolicy())
        internal set
    var contentBackup by mutableStateOf(contentBackup, structuralEqualityPolicy())
        internal set
    var contentDisabled by mutableStateOf(contentDisabled, structuralEqualityPolicy())
        internal set
    var contentMuted by mutableStateOf(contentMuted, structuralEqualityPolicy())
        internal set
    var buttonContentBase by mutableStateOf(buttonContentBase, structuralEqualityPolicy())
        internal set
    var buttonContentDisabled by mutableStateOf(buttonContentDisabled, structuralEqualityPolicy())
        internal set
    var contentInvertedBase by mutableStateOf(contentInvertedBase, structuralEqualityPolicy())
        internal set
    var contentInvertedBackup by mutableStateOf(contentInvertedBackup, structuralEqualityPolicy())
        internal set
    var contentInvertedMuted by mutableStateOf(contentInvertedMuted, structuralEqualityPolicy())
        internal set
    // The primary group has six tokens, one more than each of the five-token secondary, positive,
    // negative and caution groups that follow. The extra token takes the matching slot in the
    // constructor, in copy and in updateColorsFrom.
    var primaryPress by mutableStateOf(primaryPress, structuralEqualityPolicy())
        internal set
    var primaryBase by mutableStateOf(primaryBase, structuralEqualityPolicy())
        internal set
    var primaryBackup by mutableStateOf(primaryBackup, structuralEqualityPolicy())
        internal set
    var primaryDisabled by mutableStateOf(primaryDisabled, structuralEqualityPolicy())
        internal set
    var primaryMuted by mutableStateOf(primaryMuted, structuralEqualityPolicy())
        internal set
    // Tokens are independent of each other: setting one touches no other. Nothing in the class
    // keeps the press, base, disabled or muted variants of a group in step, so a palette can hold
    // any mix.
    var primaryDarkerPress by mutableStateOf(primaryDarkerPress, structuralEqualityPolicy())
        internal set
    var secondaryPress by mutableStateOf(secondaryPress, structuralEqualityPolicy())
        internal set
    var secondaryBase by mutableStateOf(secondaryBase, structuralEqualityPolicy())
        internal set
    var secondaryBackup by mutableStateOf(secondaryBackup, structuralEqualityPolicy())
        internal set
    var secondaryDisabled by mutableStateOf(secondaryDisabled, structuralEqualityPolicy())
        internal set
    var secondaryMuted by mutableStateOf(secondaryMuted, structuralEqualityPolicy())
        internal set
    var positivePress by mutableStateOf(positivePress, structuralEqualityPolicy())
        internal set
    var positiveBase by mutableStateOf(positiveBase, structuralEqualityPolicy())
        internal set
    var positiveBackup by mutableStateOf(positiveBackup, structuralEqualityPolicy())
        internal set
    var positiveDisabled by mutableStateOf(positiveDisabled, structuralEqualityPolicy())
        internal set
    var positiveMuted by mutableStateOf(positiveMuted, structuralEqualityPolicy())
        internal set
    var negativePress by mutableStateOf(negativePress, structuralEqualityPolicy())
        internal set
    var negativeBase by mutableStateOf(negativeBase, structuralEqualityPolicy())
        internal set
    var negativeBackup by mutableStateOf(negativeBackup, structuralEqualityPolicy())
        internal set
    var negativeDisabled by mutableStateOf(negativeDisabled, structuralEqualityPolicy())
        internal set
    var negativeMuted by mutableStateOf(negativeMuted, structuralEqualityPolicy())
        internal set
    var cautionPress by mutableStateOf(cautionPress, structuralEqualityPolicy())
        internal set
    var cautionBase by mutableStateOf(cautionBase, structuralEqualityPolicy())
        internal set
    var cautionBackup by mutableStateOf(cautionBackup, structuralEqualityPolicy())
        internal set
    var cautionDisabled by mutableStateOf(cautionDisabled, structuralEqualityPolicy())
        internal set
    var cautionMuted by mutableStateOf(cautionMuted, structuralEqualityPolicy())
        internal set
    var amazonOrangePress by mutableStateOf(amazonOrangePress, structuralEqualityPolicy())
        internal set
    var amazonOrange by mutableStateOf(amazonOrange, structuralEqualityPolicy())
        internal set
    var amazonOrangeDisabled by mutableStateOf(amazonOrangeDisabled, structuralEqualityPolicy())
        internal set
    var primaryPressInverted by mutableStateOf(primaryPressInverted, structuralEqualityPolicy())
        internal set
    var primaryBaseInverted by mutableStateOf(primaryBaseInverted, structuralEqualityPolicy())
        internal set
    var primaryDisabledInverted by mutableStateOf(primaryDisabledInverted, structuralEqualityPolicy())
        internal set
    var depthBorder by mutableStateOf(depthBorder, structuralEqualityPolicy())
        internal set
    var depthBorderInverted by mutableStateOf(depthBorderInverted, structuralEqualityPolicy())
        internal set
    var depthBorderDisabled by mutableStateOf(depthBorderDisabled, structuralEqualityPolicy())
        internal set
    var fullBlack by mutableStateOf(fullBlack, structuralEqualityPolicy())
        internal set
    var shadow by mutableStateOf(shadow, structuralEqualityPolicy())
        internal set
    var scrimBase by mutableStateOf(scrimBase, structuralEqualityPolicy())
        internal set
    var scrimStrong by mutableStateOf(scrimStrong, structuralEqualityPolicy())
        internal set
    var scrimMuted by mutableStateOf(scrimMuted, structuralEqualityPolicy())
        internal set
    // Each instance allocates one state object per token, 112 in all counting isDark. copy builds
    // a full new set, so a copy shares no state with its source, and a later write to one never
    // shows in the other.
    var backgroundConstant by mutableStateOf(backgroundConstant, structuralEqualityPolicy())
        internal set
    var surfaceConstant by mutableStateOf(surfaceConstant, structuralEqualityPolicy())
        internal set
    var surfaceConstantBackup by mutableStateOf(surfaceConstantBackup, structuralEqualityPolicy())
        internal set
    var contentConstantBase by mutableStateOf(contentConstantBase, structuralEqualityPolicy())
        internal set
    var contentConstantBackup by mutableStateOf(contentConstantBackup, structuralEqualityPolicy())
        internal set
    var contentConstantDisabled by mutableStateOf(contentConstantDisabled, structuralEqualityPolicy())
        internal set
    var contentConstantMuted by mutableStateOf(contentConstantMuted, structuralEqualityPolicy())
        internal set
    // Like every token, this one holds whatever Color the caller passed. The class runs no range
    // or contrast check, so Color.Unspecified or a fully transparent value is stored unchanged and
    // handed to readers as is.
    var constantPrimaryPress by mutableStateOf(constantPrimaryPress, structuralEqualityPolicy())
        internal set
    var constantPrimaryBase by mutableStateOf(constantPrimaryBase, structuralEqualityPolicy())
        internal set
    var constantPrimaryDisabled by mutableStateOf(constantPrimaryDisabled, structuralEqualityPolicy())
        internal set
    var constantSecondaryPress by mutableStateOf(constantSecondaryPress, structuralEqualityPolicy())
        internal set
    var constantSecondaryBase by mutableStateOf(constantSecondaryBase, structuralEqualityPolicy())
        internal set
    var constantSecondaryDisabled by mutableStateOf(constantSecondaryDisabled, structuralEqualityPolicy())
        internal set
    var constantPositivePress by mutableStateOf(constantPositivePress, structuralEqualityPolicy())
        internal set
    var constantPositiveBase by mutableStateOf(constantPositiveBase, structuralEqualityPolicy())
        internal set
    var constantPositiveDisabled by mutableStateOf(constantPositiveDisabled, structuralEqualityPolicy())
        internal set
    var constantNegativePress by mutableStateOf(constantNegativePress, structuralEqualityPolicy())
        internal set
    var constantNegativeBase by mutableStateOf(constantNegativeBase, structuralEqualityPolicy())
        internal set
    var constantNegativeDisabled by mutableStateOf(constantNegativeDisabled, structuralEqualityPolicy())
        internal set
    var constantCautionPress by mutableStateOf(constantCautionPress, structuralEqualityPolicy())
        internal set
    var constantCautionBase by mutableStateOf(constantCautionBase, structuralEqualityPolicy())
        internal set
    var constantCautionDisabled by mutableStateOf(constantCautionDisabled, structuralEqualityPolicy())
        internal set
    var constantPrimaryDarkerPressInverted by mutableStateOf(constantPrimaryDarkerPressInverted, structuralEqualityPolicy())
        internal set
    var constantPrimaryPressInverted by mutableStateOf(constantPrimaryPressInverted, structuralEqualityPolicy())
        internal set
    var constantPrimaryBaseInverted by mutableStateOf(constantPrimaryBaseInverted, structuralEqualityPolicy())
        internal set
    var constantPrimaryDisabledInverted by mutableStateOf(constantPrimaryDisabledInverted, structuralEqualityPolicy())
        internal set
    var constantPositivePressInverted by mutableStateOf(constantPositivePressInverted, structuralEqualityPolicy())
        internal set
    var constantPositiveBaseInverted by mutableStateOf(constantPositiveBaseInverted, structuralEqualityPolicy())
        internal set
    var constantPositiveDisabledInverted by mutableStateOf(constantPositiveDisabledInverted, structuralEqualityPolicy())
        internal set
    var constantNegativePressInverted by mutableStateOf(constantNegativePressInverted, structuralEqualityPolicy())
        internal set
    var constantNegativeBaseInverted by mutableStateOf(constantNegativeBaseInverted, structuralEqualityPolicy())
        internal set
    var constantNegativeDisabledInverted by mutableStateOf(constantNegativeDisabledInverted, structuralEqualityPolicy())
        internal set
    var constantSecondaryPressInverted by mutableStateOf(constantSecondaryPressInverted, structuralEqualityPolicy())
        internal set
    var constantSecondaryBaseInverted by mutableStateOf(constantSecondaryBaseInverted, structuralEqualityPolicy())
        internal set
    var constantSecondaryDisabledInverted by mutableStateOf(constantSecondaryDisabledInverted, structuralEqualityPolicy())
        internal set
    var constantCautionPressInverted by mutableStateOf(constantCautionPressInverted, structuralEqualityPolicy())
        internal set
    var constantCautionBaseInverted by mutableStateOf(constantCautionBaseInverted, structuralEqualityPolicy())
        internal set
    var constantCautionDisabledInverted by mutableStateOf(constantCautionDisabledInverted, structuralEqualityPolicy())
        internal set
    var constantAncillaryPressInverted by mutableStateOf(constantAncillaryPressInverted, structuralEqualityPolicy())
        internal set
    var constantAncillaryBaseInverted by mutableStateOf(constantAncillaryBaseInverted, structuralEqualityPolicy())
        internal set
    var constantAncillaryDisabledInverted by mutableStateOf(constantAncillaryDisabledInverted, structuralEqualityPolicy())
        internal set
    var constantMagentaPress by mutableStateOf(constantMagentaPress, structuralEqualityPolicy())
        internal set
    var constantMagentaBase by mutableStateOf(constantMagentaBase, structuralEqualityPolicy())
        internal set
    var constantMagentaDisabled by mutableStateOf(constantMagentaDisabled, structuralEqualityPolicy())
        internal set
    // The eight tokens starting here each have a single base variant, with no press or disabled
    // partner. They are still copied and compared one by one like the grouped tokens.
    var constantDoorbellBase by mutableStateOf(constantDoorbellBase, structuralEqualityPolicy())
        internal set
    var constantCameraBase by mutableStateOf(constantCameraBase, structuralEqualityPolicy())
        internal set
    var constantAlarmBase by mutableStateOf(constantAlarmBase, structuralEqualityPolicy())
        internal set
    var constantLightingBase by mutableStateOf(constantLightingBase, structuralEqualityPolicy())
        internal set
    var constantTagsBase by mutableStateOf(constantTagsBase, structuralEqualityPolicy())
        internal set
    var constantAccessoryBase by mutableStateOf(constantAccessoryBase, structuralEqualityPolicy())
        internal set
    var constantAccessControllerBase by mutableStateOf(constantAccessControllerBase, structuralEqualityPolicy())
        internal set
    var constantWorksWithRingBase by mutableStateOf(constantWorksWithRingBase, structuralEqualityPolicy())
        internal set
    var alexaBlue by mutableStateOf(alexaBlue, structuralEqualityPolicy())
        internal set
    var mapboxBuilding by mutableStateOf(mapboxBuilding, structuralEqualityPolicy())
        internal set
    var mapboxProperty by mutableStateOf(mapboxProperty, structuralEqualityPolicy())
        internal set
    // isDark is stored like a color token, so a composable that branches on it is invalidated when
    // an update flips it. Example: updating a palette whose flag is false from one whose flag is
    // true writes one unequal value and invalidates every reader of isDark. Updating a light
    // palette from another light one writes false over false and invalidates none.
    var isDark by mutableStateOf(isDark, structuralEqualityPolicy())
        // Outside the module, copy(isDark = ...) is the way to get a palette with a different
        // flag. It leaves every color as it was, since no token in this class is derived from
        // isDark.
        internal set

    /** A new palette holding these tokens, less the ones given. */
    fun copy(
        backgroundDeep: Color = this.backgroundDeep,
        backgroundSurface: Color = this.backgroundSurface,
        surface: Color = this.surface,
        surfaceBackup: Color = this.surfaceBackup,
        surfaceInverted: Color = this.surfaceInverted,
        divider: Color = this.divider,
        dividerStrong: Color = this.dividerStrong,
        contentBase: Color = this.contentBase,
        contentBackup: Color = this.contentBackup,
        contentDisabled: Color = this.contentDisabled,
        contentMuted: Color = this.contentMuted,
        buttonContentBase: Color = this.buttonContentBase,
        buttonContentDisabled: Color = this.buttonContentDisabled,
        contentInvertedBase: Color = this.contentInvertedBase,
        contentInvertedBackup: Color = this.contentInvertedBackup,
        contentInvertedMuted: Color = this.contentInvertedMuted,
        primaryPress: Color = this.primaryPress,
        primaryBase: Color = this.primaryBase,
        primaryBackup: Color = this.primaryBackup,
        primaryDisabled: Color = this.primaryDisabled,
        primaryMuted: Color = this.primaryMuted,
        primaryDarkerPress: Color = this.primaryDarkerPress,
        secondaryPress: Color = this.secondaryPress,
        secondaryBase: Color = this.secondaryBase,
        secondaryBackup: Color = this.secondaryBackup,
        secondaryDisabled: Color = this.secondaryDisabled,
        secondaryMuted: Color = this.secondaryMuted,
        positivePress: Color = this.positivePress,
        positiveBase: Color = this.positiveBase,
        positiveBackup: Color = this.positiveBackup,
        positiveDisabled: Color = this.positiveDisabled,
        positiveMuted: Color = this.positiveMuted,
        negativePress: Color = this.negativePress,
        negativeBase: Color = this.negativeBase,
        negativeBackup: Color = this.negativeBackup,
        negativeDisabled: Color = this.negativeDisabled,
        negativeMuted: Color = this.negativeMuted,
        cautionPress: Color = this.cautionPress,
        cautionBase: Color = this.cautionBase,
        cautionBackup: Color = this.cautionBackup,
        cautionDisabled: Color = this.cautionDisabled,
        cautionMuted: Color = this.cautionMuted,
        amazonOrangePress: Color = this.amazonOrangePress,
        amazonOrange: Color = this.amazonOrange,
        amazonOrangeDisabled: Color = this.amazonOrangeDisabled,
        primaryPressInverted: Color = this.primaryPressInverted,
        primaryBaseInverted: Color = this.primaryBaseInverted,
        primaryDisabledInverted: Color = this.primaryDisabledInverted,
        depthBorder: Color = this.depthBorder,
        depthBorderInverted: Color = this.depthBorderInverted,
        depthBorderDisabled: Color = this.depthBorderDisabled,
        fullBlack: Color = this.fullBlack,
        shadow: Color = this.shadow,
        scrimBase: Color = this.scrimBase,
        scrimStrong: Color = this.scrimStrong,
        scrimMuted: Color = this.scrimMuted,
        backgroundConstant: Color = this.backgroundConstant,
        surfaceConstant: Color = this.surfaceConstant,
        surfaceConstantBackup: Color = this.surfaceConstantBackup,
        contentConstantBase: Color = this.contentConstantBase,
        contentConstantBackup: Color = this.contentConstantBackup,
        contentConstantDisabled: Color = this.contentConstantDisabled,
        contentConstantMuted: Color = this.contentConstantMuted,
        constantPrimaryPress: Color = this.constantPrimaryPress,
        constantPrimaryBase: Color = this.constantPrimaryBase,
        constantPrimaryDisabled: Color = this.constantPrimaryDisabled,
        constantSecondaryPress: Color = this.constantSecondaryPress,
        constantSecondaryBase: Color = this.constantSecondaryBase,
        constantSecondaryDisabled: Color = this.constantSecondaryDisabled,
        constantPositivePress: Color = this.constantPositivePress,
        constantPositiveBase: Color = this.constantPositiveBase,
        constantPositiveDisabled: Color = this.constantPositiveDisabled,
        constantNegativePress: Color = this.constantNegativePress,
        constantNegativeBase: Color = this.constantNegativeBase,
        constantNegativeDisabled: Color = this.constantNegativeDisabled,
        constantCautionPress: Color = this.constantCautionPress,
        constantCautionBase: Color = this.constantCautionBase,
        constantCautionDisabled: Color = this.constantCautionDisabled,
        constantPrimaryDarkerPressInverted: Color = this.constantPrimaryDarkerPressInverted,
        constantPrimaryPressInverted: Color = this.constantPrimaryPressInverted,
        constantPrimaryBaseInverted: Color = this.constantPrimaryBaseInverted,
        constantPrimaryDisabledInverted: Color = this.constantPrimaryDisabledInverted,
        constantPositivePressInverted: Color = this.constantPositivePressInverted,
        constantPositiveBaseInverted: Color = this.constantPositiveBaseInverted,
        constantPositiveDisabledInverted: Color = this.constantPositiveDisabledInverted,
        constantNegativePressInverted: Color = this.constantNegativePressInverted,
        constantNegativeBaseInverted: Color = this.constantNegativeBaseInverted,
        constantNegativeDisabledInverted: Color = this.constantNegativeDisabledInverted,
        constantSecondaryPressInverted: Color = this.constantSecondaryPressInverted,
        constantSecondaryBaseInverted: Color = this.constantSecondaryBaseInverted,
        constantSecondaryDisabledInverted: Color = this.constantSecondaryDisabledInverted,
        constantCautionPressInverted: Color = this.constantCautionPressInverted,
        constantCautionBaseInverted: Color = this.constantCautionBaseInverted,
        constantCautionDisabledInverted: Color = this.constantCautionDisabledInverted,
        constantAncillaryPressInverted: Color = this.constantAncillaryPressInverted,
        constantAncillaryBaseInverted: Color = this.constantAncillaryBaseInverted,
        constantAncillaryDisabledInverted: Color = this.constantAncillaryDisabledInverted,
        constantMagentaPress: Color = this.constantMagentaPress,
        constantMagentaBase: Color = this.constantMagentaBase,
        constantMagentaDisabled: Color = this.constantMagentaDisabled,
        constantDoorbellBase: Color = this.constantDoorbellBase,
        constantCameraBase: Color = this.constantCameraBase,
        constantAlarmBase: Color = this.constantAlarmBase,
        constantLightingBase: Color = this.constantLightingBase,
        constantTagsBase: Color = this.constantTagsBase,
        constantAccessoryBase: Color = this.constantAccessoryBase,
        constantAccessControllerBase: Color = this.constantAccessControllerBase,
        constantWorksWithRingBase: Color = this.constantWorksWithRingBase,
        alexaBlue: Color = this.alexaBlue,
        mapboxBuilding: Color = this.mapboxBuilding,
        mapboxProperty: Color = this.mapboxProperty,
        isDark: Boolean = this.isDark,
    ): Colors = Colors(
        backgroundDeep,
        backgroundSurface,
        surface,
        surfaceBackup,
        surfaceInverted,
        divider,
        dividerStrong,
        contentBase,
        contentBackup,
        contentDisabled,
        contentMuted,
        buttonContentBase,
        buttonContentDisabled,
        contentInvertedBase,
        contentInvertedBackup,
        contentInvertedMuted,
        primaryPress,
        primaryBase,
        primaryBackup,
        primaryDisabled,
        primaryMuted,
        primaryDarkerPress,
        secondaryPress,
        secondaryBase,
        secondaryBackup,
        secondaryDisabled,
        secondaryMuted,
        positivePress,
        positiveBase,
        positiveBackup,
        positiveDisabled,
        positiveMuted,
        negativePress,
        negativeBase,
        negativeBackup,
        negativeDisabled,
        negativeMuted,
        cautionPress,
        cautionBase,
        cautionBackup,
        cautionDisabled,
        cautionMuted,
        amazonOrangePress,
        amazonOrange,
        amazonOrangeDisabled,
        primaryPressInverted,
        primaryBaseInverted,
        primaryDisabledInverted,
        depthBorder,
        depthBorderInverted,
        depthBorderDisabled,
        fullBlack,
        shadow,
        scrimBase,
        scrimStrong,
        scrimMuted,
        backgroundConstant,
        surfaceConstant,
        surfaceConstantBackup,
        contentConstantBase,
        contentConstantBackup,
        contentConstantDisabled,
        contentConstantMuted,
        constantPrimaryPress,
        constantPrimaryBase,
        constantPrimaryDisabled,
        constantSecondaryPress,
        constantSecondaryBase,
        constantSecondaryDisabled,
        constantPositivePress,
        constantPositiveBase,
        constantPositiveDisabled,
        constantNegativePress,
        constantNegativeBase,
        constantNegativeDisabled,
        constantCautionPress,
        constantCautionBase,
        constantCautionDisabled,
        constantPrimaryDarkerPressInverted,
        constantPrimaryPressInverted,
        constantPrimaryBaseInverted,
        constantPrimaryDisabledInverted,
        constantPositivePressInverted,
        constantPositiveBaseInverted,
        constantPositiveDisabledInverted,
        constantNegativePressInverted,
        constantNegativeBaseInverted,
        constantNegativeDisabledInverted,
        constantSecondaryPressInverted,
        constantSecondaryBaseInverted,
        constantSecondaryDisabledInverted,
        constantCautionPressInverted,
        constantCautionBaseInverted,
        constantCautionDisabledInverted,
        constantAncillaryPressInverted,
        constantAncillaryBaseInverted,
        constantAncillaryDisabledInverted,
        constantMagentaPress,
        constantMagentaBase,
        constantMagentaDisabled,
        constantDoorbellBase,
        constantCameraBase,
        constantAlarmBase,
        constantLightingBase,
        constantTagsBase,
        constantAccessoryBase,
        constantAccessControllerBase,
        constantWorksWithRingBase,
        alexaBlue,
        mapboxBuilding,
        mapboxProperty,
        isDark,
    )
}

/**
 * A static local does not track reads of the reference itself, so providing a different Colors
 * instance recomposes the whole subtree under the provider. Updating the provided instance in
 * place with updateColorsFrom avoids that, because only the snapshot reads of single tokens are
 * tracked. Being internal, it can be read or provided only within this module.
 */
internal val LocalColors = staticCompositionLocalOf<Colors> {
    // This default factory runs only when current is read with no provider above the reader. error
    // throws IllegalStateException with this message, so any composable that reads colors must sit
    // inside a scope that provides them.
    error("No colors provided in theme.")
}

/**
 * Copies every token of other, all 111 colors and isDark, into this instance one assignment at a
 * time. The receiver keeps its identity, so any holder of it, such as the value provided through
 * LocalColors, sees the new values without being provided again. other is only read: afterwards
 * both instances hold equal values but separate state objects. Passing the receiver itself, or an
 * equal palette, writes only equal values and so invalidates nothing.
 */
internal fun Colors.updateColorsFrom(other: Colors) {
    // Each assignment goes through the property's internal setter into its MutableState. No
    // assignment reads another token of the receiver, so the order of these lines does not change
    // the final state.
    backgroundDeep = other.backgroundDeep
    backgroundSurface = other.backgroundSurface

    // Example: if this palette and other hold equal surface colors but different surfaceBackup
    // colors, the first of these writes records no change. Only scopes that read surfaceBackup are
    // then invalidated by this pair.
    surface = other.surface
    surfaceBackup = other.surfaceBackup
    surfaceInverted = other.surfaceInverted

    divider = other.divider
    dividerStrong = other.dividerStrong

    // Each token added to the class needs its own line in this list, as well as its constructor
    // parameter, property and copy parameter. A token with no line here keeps its old value after
    // an update, and nothing reports it.
    contentBase = other.contentBase
    contentBackup = other.contentBackup
    contentDisabled = other.contentDisabled
    contentMuted = other.contentMuted

    buttonContentBase = other.buttonContentBase
    buttonContentDisabled = other.buttonContentDisabled

    contentInvertedBase = other.contentInvertedBase
    contentInvertedBackup = other.contentInvertedBackup
    contentInvertedMuted = other.contentInvertedMuted

    // Assignments here are by name. Unlike the positional call in copy, putting a line out of
    // order here cannot send a value to the wrong token.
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

    // Single tokens such as this one and shadow are copied the same way as grouped ones. Nothing
    // in the class keeps any token fixed across palettes: it changes whenever other holds a
    // different value.
    fullBlack = other.fullBlack

    shadow = other.shadow

    scrimBase = other.scrimBase
    scrimStrong = other.scrimStrong
    scrimMuted = other.scrimMuted

    // Tokens with constant in their names are overwritten like all others. Whether they stay the
    // same across a switch depends only on whether other holds equal values for them, not on
    // anything in this class.
    backgroundConstant = other.backgroundConstant
    surfaceConstant = other.surfaceConstant
    surfaceConstantBackup = other.surfaceConstantBackup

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

    // These assignments are snapshot writes. If this runs inside a mutable snapshot, none of them
    // are visible to other snapshots until that snapshot is applied, and then they become visible
    // together.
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

    // The eight base-only tokens are copied here, one per line, matching the eight base-only
    // parameters of the constructor.
    constantDoorbellBase = other.constantDoorbellBase
    constantCameraBase = other.constantCameraBase
    constantAlarmBase = other.constantAlarmBase
    constantLightingBase = other.constantLightingBase
    constantTagsBase = other.constantTagsBase
    constantAccessoryBase = other.constantAccessoryBase
    constantAccessControllerBase = other.constantAccessControllerBase
    constantWorksWithRingBase = other.constantWorksWithRingBase


    // With these last three colors, every Color property declared in the class has been assigned
    // from other. The flag is the one remaining token.
    alexaBlue = other.alexaBlue
    mapboxBuilding = other.mapboxBuilding
    mapboxProperty = other.mapboxProperty


    // The flag is copied along with the colors, so after this call isDark reports the value held
    // by other, not the one the receiver was built with. Example: a receiver built with false and
    // updated from a palette holding true reports true.
    isDark = other.isDark
}
