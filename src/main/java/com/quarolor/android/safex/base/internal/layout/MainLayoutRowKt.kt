/*
 * Lays children out left to right in one row and centres each vertically in the tallest child's
 * height. The gap between two neighbours comes from both of their content types. The measure pass
 * stores each child's left gap and sums the total width, and the placement block then replays
 * those gaps in the same order.
 */
@file:JvmName("MainLayoutRowKt")

package com.quarolor.android.safex.base.internal.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable

@Composable
internal fun MainLayoutRow(
    modifier: Modifier = Modifier,
    content: @Composable MainLayoutScope.() -> Unit
) {
    Layout(
        content = { MainLayoutScope.content() },
        modifier = modifier
    ) { measurables, constraints ->
        val contentConstraints = constraints.copy(
            minWidth = 0, minHeight = 0
        )
        val placeables = measurables.map { measurable ->
            measurable.measure(contentConstraints)
        }

        val maxHeight = placeables.maxByOrNull { placeable ->
            placeable.height
        }?.height ?: 0

        // A child without MainLayoutModifier parent data gets a null type, and a null type means
        // no gap on either side of it.
        val types = measurables.map { measurable ->
            measurable.parentData as? MainLayoutModifier
        }.map { parentData ->
            parentData?.contentType
        }
        var location = 0
        // Stays 0 for the first child because it is only assigned from index 1 onward.
        var spaceBetween = 0
        val positions = mutableListOf<Pair<Placeable, Int>>()

        placeables.forEachIndexed { index, placeable ->
            if (index != 0) {
                val firstType = types[index - 1]
                val secondType = types[index]
                spaceBetween = if (firstType != null && secondType != null) {
                    calculateHorizontalPadding(firstType, secondType).roundToPx()
                } else 0
                location += spaceBetween
            }
            location += placeable.width
            positions += placeable to spaceBetween
        }

        layout(
            width = location,
            height = maxHeight,
        ) {
            var x = 0
            positions.forEach { (placeable, leftMargin) ->
                val y = maxHeight / 2 - placeable.height / 2
                x += leftMargin
                placeable.placeRelative(
                    x = x,
                    y = y
                )
                x += placeable.width
            }
        }
    }
}
