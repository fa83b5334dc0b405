/*
 * Lays out level labels in a row across the incoming max width less 10 dp per side. One label gets
 * the full inner width. Two labels each get half and sit at the two ends. Three or more are spaced
 * so that the centers of the middle labels fall on even steps, with the first label flush left and
 * the last flush right. The middle labels are measured before the end labels because the room left
 * for each end label depends on the width of its nearest middle label.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

internal object LevelsLayoutMeasurePolicy : MeasurePolicy {

    /**
     * Twice this inset, converted to pixels and rounded, is taken off the incoming max width.
     */
    private val itemsPaddingHorizontalMargin = 10.dp

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val paddingPx = itemsPaddingHorizontalMargin.toPx()
        val maxWidth = constraints.maxWidth - (paddingPx * 2).roundToInt()
        val items = mutableListOf<Placeable>()
        var betweenItemSpace = 0

        // Every child is measured from this base: a min width of 0 lets a label be narrower than
        // its slot, and an unbounded max height lets each label's height follow its content.
        val constraintsForFirstAndLastItems = constraints.copy(minWidth = 0, maxHeight = Constraints.Infinity)

        when (measurables.size) {
            1 -> {
                //single item takes the whole width
                val itemMeasurable = measurables[0].measure(constraintsForFirstAndLastItems.copy(maxWidth = maxWidth))
                items.add(0, itemMeasurable)
            }
            2 -> {
                // Integer division, so an odd inner width leaves one pixel unassigned.
                val width = (maxWidth / 2)
                //place first item with constraints
                items.add(
                    0,
                    measurables[0].measure(
                        constraintsForFirstAndLastItems.copy(maxWidth = width)
                    )
                )
                //place last item with constraints
                val measurable = measurables[measurables.lastIndex].measure(
                    constraintsForFirstAndLastItems.copy(maxWidth = width)
                )
                items.add(measurable)
            }
            else -> {
                //space between neighbouring item centers
                betweenItemSpace = (maxWidth.toFloat() / (measurables.size - 1)).roundToInt()

                // items placed somewhere in the middle
                val middleItemConstraints =
                    constraintsForFirstAndLastItems.copy(maxWidth = betweenItemSpace)
                // Measuring the middle labels first means items[0] is the first middle label when
                // the first label is measured, so the first label gets one step minus that label's
                // half width. With 300 px and three labels the step is 150, and a 60 px middle
                // label leaves the first label 120 px.
                measurables.forEachIndexed { index, measurable ->
                    //skip first and last items
                    if (index > 0 && index < measurables.lastIndex) {
                        items.add(measurable.measure(middleItemConstraints))
                    }
                }

                //place first item with constraints
                items.add(
                    0,
                    measurables[0].measure(
                        constraintsForFirstAndLastItems.copy(
                            maxWidth = (betweenItemSpace) - (items[0].width / 2)
                        )
                    )
                )

                //place last item with constraints
                val minStartX = betweenItemSpace * (items.lastIndex)
                // After the first label is inserted, items.lastIndex is measurables.size minus
                // two, so minStartX is the center of the last middle label. The last label gets
                // the space from that label's right edge to the end, which in the example is 300 -
                // (150 + 30) = 120.
                val lastItemMeasurable =
                    measurables[measurables.lastIndex].measure(
                        constraintsForFirstAndLastItems.copy(
                            maxWidth = (maxWidth) - (minStartX + items[items.lastIndex].width / 2)
                        )
                    )
                items.add(lastItemMeasurable)
            }
        }

        // There must be at least one child, because maxOf throws on an empty list.
        val height = items.maxOf { it.height }
        return layout(maxWidth, height) {
            items.forEachIndexed { index, item ->
                val startX =
                    when (index) {
                        // With a single label, index 0 is also the last index, and this branch
                        // matches first, so the label sits at x 0.
                        0 -> 0
                        items.lastIndex -> maxWidth - item.width
                        else -> index * betweenItemSpace - (item.width / 2)
                    }
                item.placeRelative(x = startX, y = 0)
            }
        }
    }
}
