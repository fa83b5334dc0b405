/*
 * Forces a fresh layout. Toggling the flag read by the measure policy triggers a remeasure, and
 * marking the constraint set dirty makes its constraints apply again.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class SliderCellInternalRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> kotlin.Unit {

    override fun invoke() {
        // Toggling, rather than setting true, guarantees a changed value on every call.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
