/*
 * Contract that resolves an icon color from both the checked and enabled flags, returned as State
 * so readers recompose when it changes.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface CellIconColors {

    @Composable
    fun iconColor(
        checked: Boolean,
        enabled: Boolean
    ): State<Color>

}
