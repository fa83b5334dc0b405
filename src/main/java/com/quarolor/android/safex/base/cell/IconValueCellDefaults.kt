/*
 * Supplies the default value text style, built from the current theme's typography and colors.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import unnamed.SafeTheme

object IconValueCellDefaults {
    val valueTextStyle: TextStyle
        /**
         * The getter is composable and runs on every read, so it can only be read from composable
         * code.
         */
        @Composable get() = SafeTheme.typography.bodyNormalLight.copy(
            color = SafeTheme.colors.contentBackup,
        )
}
