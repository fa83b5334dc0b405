/*
 * Measures the cell's children through the ConstraintLayout measurer with the inline constraint
 * set. It then hands the resulting placeables to a placement block that lays them out. Reading two
 * states during measure ties remeasurement to content recompositions and to outside requests.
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

internal class ActivityCellConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure with the measured children, then given to the placement block,
        // so placement uses this pass's results.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Read so that measurement is invalidated when the content changes
        contentTracker.value
        // The measurer solves the constraint set within the incoming constraints and returns the
        // size this layout reports.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read so that a remeasure can be requested from outside
        remeasureRequesterState.value
        return layout(
            size.width,
            size.height,
            placementBlock = ActivityCellConstraintPlacement(measurer, measurables, placeableMap)
        )
    }
}
