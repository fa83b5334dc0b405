/*
 * Exposes a text style built from the theme's bodyNormalLight typography, recolored with
 * contentBackup, which can only be read during composition.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import unnamed.SafeTheme

object RightIconCellDefaults {
    val valueTextStyle: TextStyle
        @Composable get() = SafeTheme.typography.bodyNormalLight.copy(color = SafeTheme.colors.contentBackup)
}
