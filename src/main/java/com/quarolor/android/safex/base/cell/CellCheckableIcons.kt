/*
 * Contract that supplies the painter for a cell's checked or unchecked state, returned as State so
 * readers recompose when it changes.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter

@Stable
interface CellCheckableIcons {

    @Composable
    fun checkableIcon(
        checked: Boolean
    ): State<Painter>

}
