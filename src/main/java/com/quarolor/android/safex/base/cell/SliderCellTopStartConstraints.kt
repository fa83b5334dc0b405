/*
 * Constraint block that pins an element to the parent's top-start corner, 4 dp below the top and 8
 * dp in from the start edge.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SliderCellTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(constraints.parent.top, margin = 4.dp)
            start.linkTo(constraints.parent.start, margin = 8.dp)
        }
    }
}
