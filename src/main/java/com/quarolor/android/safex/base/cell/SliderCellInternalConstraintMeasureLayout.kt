/*
 * Placement block that lays out the children using the measurables and the placeable map from the
 * matching measure pass. It must run after that pass has filled the map.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class SliderCellInternalConstraintMeasureLayout(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> kotlin.Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            // performLayout is an extension owned by the measurer, so it is called with the
            // measurer in scope.
            scope.performLayout(measurables, placeableMap)
        }
    }
}
