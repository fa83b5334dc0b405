/*
 * Constraint block that gives a view the slider's vertical extent and pins its end 8dp inside the
 * parent's end.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SliderCellFillConstraints(private val sliderRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking both top and bottom to the slider centres the view vertically on it.
            top.linkTo(sliderRef.top)
            bottom.linkTo(sliderRef.bottom)
            end.linkTo(parent.end, margin = 8.dp)
        }
    }
}
