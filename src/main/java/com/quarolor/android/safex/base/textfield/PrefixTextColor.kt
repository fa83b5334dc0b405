/*
 * Holds the prefix text colors for pressed, disabled and default states.
 */
package com.quarolor.android.safex.base.textfield

import androidx.compose.ui.graphics.Color

data class PrefixTextColor(
    val pressedPrefixTextColor: Color,
    val disabledPrefixTextColor: Color,
    val prefixTextColor: Color
)
