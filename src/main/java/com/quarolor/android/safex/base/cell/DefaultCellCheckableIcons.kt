/*
 * Chooses the checked or unchecked painter and exposes it as Compose state.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.painter.Painter

internal class DefaultCellCheckableIcons(
    private val checkedIcon: Painter,
    private val uncheckedIcon: Painter,
) : CellCheckableIcons {

    @Composable
    override fun checkableIcon(checked: Boolean): State<Painter> {
        val icon = if (checked) checkedIcon else uncheckedIcon
        // One remembered State is reused, and its value is replaced when checked changes.
        return rememberUpdatedState(icon)
    }
}
