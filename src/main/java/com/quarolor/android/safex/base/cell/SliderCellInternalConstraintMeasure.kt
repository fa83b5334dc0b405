/*
 * Measure policy that delegates solving the constraint set to the measurer and hands placement to
 * a separate block. It reads the content tracker and the remeasure flag, so a write to either
 * state invalidates this measure.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

internal class SliderCellInternalConstraintMeasure(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map on each pass; performMeasure fills it, and the placement block reads the
        // same instance, so measure must run before placement.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value // Read, so that new content triggers remeasurement.
        // The returned size, after the measurer applies the incoming constraints, becomes the
        // layout's own width and height.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        remeasureRequesterState.value // Dummy read, to trigger remeasurement.
        return layout(
            size.width,
            size.height,
            placementBlock = SliderCellInternalConstraintMeasureLayout(measurer, measurables, placeableMap)
        )
    }

}
