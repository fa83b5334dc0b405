/*
 * Performs the placement step of the cell's layout: performLayout positions the children using the
 * placeables recorded by the preceding measure pass.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Captures one measure pass's measurables and placeables so they can be replayed in the placement
 * scope.
 */
internal class ActivityCellConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
