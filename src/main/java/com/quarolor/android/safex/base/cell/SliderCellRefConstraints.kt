/*
 * Constraint block that puts an element directly below the given slider reference and stretches it
 * between the slider's start and end, so the element takes the slider's width.
 */
package com.quarolor.android.safex.base.cell

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SliderCellRefConstraints(
    private val sliderRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(sliderRef.bottom)
            start.linkTo(sliderRef.start)
            end.linkTo(sliderRef.end)
            width = Dimension.fillToConstraints
        }
    }
}
