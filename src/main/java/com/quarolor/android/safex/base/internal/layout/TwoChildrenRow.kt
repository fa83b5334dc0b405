package com.quarolor.android.safex.base.internal.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxScope

private const val FirstId: String = "first"
private const val SecondId: String = "second"

/**
 * Row layout with a leading [first] child and an optional trailing [second] child.
 *
 * When [hasSecond] is true:
 * - [second] is measured first into a right lane (width <= half - spaceBetween/2)
 * - [first] then gets `maxWidth - secondWidth - spaceBetween` (no gap if [second] has zero width)
 *   to avoid overlap.
 * - [secondY] can reposition [second] vertically based on measured heights.
 *
 * When [hasSecond] is false, [first] is measured with full width and placed at top-left.
 *
 * Children are identified by layoutId("first") / layoutId("second").
 */
@Composable
internal fun TwoChildrenRow(
    first: @Composable BoxScope.() -> Unit,
    second: @Composable BoxScope.() -> Unit,
    hasSecond: Boolean,
    modifier: Modifier = Modifier,
    spaceBetween: Dp = 12.dp,
    placement: Placement = Placement.Top,
    secondY: ((firstSize: Placeable, secondSize: Placeable) -> Int)? = null,
) {
    // The policy is rebuilt when any key changes, including when a new secondY lambda instance is
    // passed.
    val measurePolicy = remember(
        hasSecond,
        spaceBetween,
        placement,
        secondY,
    ) {
        MeasurePolicy { measurables, constraints ->
            if (!hasSecond) {
                // Second is composed but never measured or placed here, so it takes no space and
                // is not drawn.
                val firstPlaceable = measurables.first { it.layoutId == FirstId }.measure(constraints)
                layout(
                    width = constraints.maxWidth,
                    height = firstPlaceable.height,
                ) {
                    firstPlaceable.placeRelative(x = 0, y = 0)
                }
            } else {
                // Step 1: measure second into a lane of half the width minus half the gap.
                val gap = spaceBetween.roundToPx()
                val half = constraints.maxWidth / 2
                // Example: maxWidth 400 px and gap 12 px give half 200 and lane 194; the floor at
                // 0 keeps the lane valid when the gap is wider than the row.
                val lane = (half - gap / 2).coerceAtLeast(0)

                // minWidth 0 lets second be narrower than the lane.
                val secondConstraints = constraints.copy(minWidth = 0, maxWidth = lane)
                val secondPlaceable = measurables.first { it.layoutId == SecondId }.measure(secondConstraints)

                // Step 2: give first the remaining width.
                val effectiveGap = if (secondPlaceable.width != 0) gap else 0
                // With second 194 px wide this leaves 400 - 194 - 12 = 194 px for first; a
                // zero-width second leaves first all 400 px.
                val firstMaxWidth = (constraints.maxWidth - secondPlaceable.width - effectiveGap)
                val firstConstraints = constraints.copy(minWidth = 0, maxWidth = firstMaxWidth)
                val firstPlaceable = measurables.first { it.layoutId == FirstId }.measure(firstConstraints)

                val rowHeight = maxOf(firstPlaceable.height, secondPlaceable.height)

                layout(
                    width = constraints.maxWidth,
                    height = rowHeight,
                ) {
                    val firstY = when (placement) {
                        Placement.Top -> 0
                        Placement.Bottom -> rowHeight - firstPlaceable.height
                    }
                    firstPlaceable.placeRelative(x = 0, y = firstY)

                    try {
                        // A non-null result from secondY overrides placement for second only; null
                        // falls back to the placement rule below.
                        val dynamicY = secondY?.invoke(firstPlaceable, secondPlaceable)

                        val secondY = dynamicY ?: when (placement) {
                            Placement.Top -> 0
                            Placement.Bottom -> rowHeight - secondPlaceable.height
                        }

                        // Right-aligns second; placeRelative mirrors both children in
                        // right-to-left layouts.
                        secondPlaceable.placeRelative(x = constraints.maxWidth - secondPlaceable.width, y = secondY)
                    } catch (e: IllegalStateException) {
                        // Second child is skipped if it cannot be placed.
                    }
                }
            }
        }
    }

    Layout(
        modifier = modifier.fillMaxWidth(),
        content = {
            Box(
                modifier = Modifier.layoutId(FirstId),
                content = first,
            )
            Box(
                modifier = Modifier.layoutId(SecondId),
                content = second,
            )
        },
        measurePolicy = measurePolicy,
    )
}
