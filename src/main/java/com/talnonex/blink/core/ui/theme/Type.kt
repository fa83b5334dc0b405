/*
 * Defines one shared set of text styles by passing font size and weight pairs through a small
 * helper into the imported Typography, so the styles differ only in those two values.
 */
package com.talnonex.blink.core.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quarolor.android.safex.base.typography.Typography

/**
 * Converts the integer size to sp and sets only size and weight, so every other TextStyle property
 * keeps its default; for example style(24, FontWeight.SemiBold) gives a 24 sp semibold style with
 * the default font family and line height.
 */
private fun style(size: Int, weight: FontWeight) = TextStyle(fontSize = size.sp, fontWeight = weight)

/**
 * The app's type scale for BlinkTheme: medium weights for emphasis, normal for the light styles.
 */
val blinkTypography: Typography = Typography(
    title = style(24, FontWeight.SemiBold),
    bodyNormalMedium = style(16, FontWeight.Medium),
    bodyNormalLight = style(16, FontWeight.Normal),
    bodySmallMedium = style(14, FontWeight.Medium),
    bodySmallLight = style(14, FontWeight.Normal),
    bodyFootageMedium = style(12, FontWeight.Medium),
    bodyFootageLight = style(12, FontWeight.Normal),
    buttonNormal = style(16, FontWeight.SemiBold),
    buttonSmall = style(14, FontWeight.SemiBold),
    captionNormal = style(12, FontWeight.Normal),
    captionSmall = style(10, FontWeight.Normal),
    navbarTitle = style(18, FontWeight.SemiBold),
    navbarButtonLight = style(16, FontWeight.Normal),
    navbarButtonMedium = style(16, FontWeight.Medium),
    buttonUppercase = false,
)
