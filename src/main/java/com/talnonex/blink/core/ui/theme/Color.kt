/*
 * Defines the app's fixed colour palette as top-level Compose Color values, grouped by hue family
 * with numbered shades. Each Color is built from a 32-bit ARGB literal, so the first byte is alpha
 * and FF means fully opaque.
 */
package com.talnonex.blink.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Literals read 0xAARRGGBB. In the opaque families such as this one, the colour darkens as the
 * suffix rises from 100 to 800.
 */
val blink_primary_800 = Color(0xFF0C382E)
val blink_primary_700 = Color(0xFF1A594B)
val blink_primary_500 = Color(0xFF0A8153)
val blink_primary_400 = Color(0xFF0CC17B)
val blink_primary_300 = Color(0xFF56CC93)
val blink_primary_200 = Color(0xFF8CDEBE)
val blink_primary_100 = Color(0xFFE1FAF0)

val blink_secondary_800 = Color(0xFF602500)
val blink_secondary_700 = Color(0xFF9C4308)
val blink_secondary_500 = Color(0xFFF1670D)
val blink_secondary_400 = Color(0xFFFF852B)
val blink_secondary_300 = Color(0xFFF69C61)
val blink_secondary_200 = Color(0xFFFACAAB)
val blink_secondary_100 = Color(0xFFFDEFE6)

val blink_positive_800 = Color(0xFF0B4A0C)
val blink_positive_700 = Color(0xFF29682A)
val blink_positive_500 = Color(0xFF40A142)
val blink_positive_400 = Color(0xFF5EBF60)
val blink_positive_300 = Color(0xFF83C284)
val blink_positive_200 = Color(0xFFBCDEBD)
val blink_positive_100 = Color(0xFFF0F8F0)

val blink_negative_800 = Color(0xFF780500)
val blink_negative_700 = Color(0xFF96231D)
val blink_negative_500 = Color(0xFFCD2D27)
val blink_negative_400 = Color(0xFFFF554B)
val blink_negative_300 = Color(0xFFEF7D76)
val blink_negative_200 = Color(0xFFF7B9B6)
val blink_negative_100 = Color(0xFFFCEBEA)

val blink_caution_800 = Color(0xFF866E04)
val blink_caution_700 = Color(0xFFA48C22)
val blink_caution_500 = Color(0xFFFDD835)
val blink_caution_400 = Color(0xFFFFF653)
val blink_caution_300 = Color(0xFFFDE57B)
val blink_caution_200 = Color(0xFFFFF2B9)
val blink_caution_100 = Color(0xFFFEFBEA)

val blink_ancillary_700 = Color(0xFF320B9D)
val blink_ancillary_500 = Color(0xFF4D11F1)
val blink_ancillary_200 = Color(0xFFC1ACFA)

val blink_magenta_700 = Color(0xFF820697)
val blink_magenta_500 = Color(0xFFDB5FF0)
val blink_magenta_200 = Color(0xFFECA9F7)

val blink_neutral_900 = Color(0xFF121212)
val blink_neutral_800 = Color(0xFF282B2F)
val blink_neutral_500 = Color(0xFF424242)
/**
 * Shades 300, 200 and 100 keep the 500 RGB value 424242 and lower only alpha. BF is 191/255, about
 * 75%; 59 is about 35%; 1A is about 10%. These shades therefore tint whatever is drawn beneath
 * them.
 */
val blink_neutral_300 = Color(0xBF424242)
val blink_neutral_250 = Color(0xFF737578)
val blink_neutral_200 = Color(0x59424242)
val blink_neutral_100 = Color(0x1A424242)
val blink_neutral_75 = Color(0xFFF5F5F5)
val blink_neutral_50 = Color(0xFFFAFBFC)

val blink_white_900 = Color(0xFFFFFFFF)
/**
 * Translucent whites share RGB FFFFFF and vary only alpha: D9 is 217/255, about 85%; A6 about 65%;
 * 59 about 35%; 1A about 10%.
 */
val blink_white_600 = Color(0xD9FFFFFF)
val blink_white_300 = Color(0xA6FFFFFF)
val blink_white_200 = Color(0x59FFFFFF)
val blink_white_100 = Color(0x1AFFFFFF)

val blink_black_900 = Color(0xFF000000)
/**
 * Black overlays follow the same scheme: CC is 204/255, 80%; A6 is 65%; 59 is 35%; 26 is 38/255,
 * about 15%.
 */
val blink_black_700 = Color(0xCC000000)
val blink_black_300 = Color(0xA6000000)
val blink_black_200 = Color(0x59000000)
val blink_black_100 = Color(0x26000000)

val blink_amazon_orange_700 = Color(0xFFA66300)
val blink_amazon_orange_200 = Color(0xFFFFDBA6)
val blink_amazon_orange = Color(0xFFFF9900)

val blink_alexa_blue = Color(0xFF5FCAF4)

val mapbox_800 = Color(0xFF3D414A)
val mapbox_700 = Color(0xFF454D5B)
val mapbox_300 = Color(0xFFDCD9D6)
val mapbox_200 = Color(0xFFE6E4E0)
