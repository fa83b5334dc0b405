/*
 * Pins a view near the parent's top-end corner, 4dp below the top edge and 8dp in from the end.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SliderCellTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 4.dp)
            end.linkTo(parent.end, margin = 8.dp)
        }
    }
}
