/*
 * Stacks exactly two child buttons vertically inside a ButtonModule, with a fixed padding, a 16dp
 * gap between them, and both stretched to the full available width. When the height is unbounded,
 * each button keeps its own measured height. When it is bounded and the buttons' preferred heights
 * plus the gap overflow it, the height is redistributed so that the layout fits the limit.
 */
package com.quarolor.android.safex.base.button.module

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme
import kotlin.math.roundToInt

@Composable
fun VerticalButtonModule(
    modifier: Modifier = Modifier,
    color: Color = SafeTheme.colors.surface,
    text: String? = null,
    content: @Composable () -> Unit
) {

    // Remembered without keys, so the same fixed padding instance is reused on every
    // recomposition.
    val padding = remember {
        PaddingValues(
            top = 16.dp,
            start = 24.dp,
            end = 24.dp,
            bottom = 8.dp
        )
    }

    ButtonModule(padding, modifier.testTagsAsResourceId("VerticalButtonModule"),color, text) {

        // Converted to pixels with the current density and used twice: in the height split and as
        // the second button's vertical offset.
        val verticalSpacing = with(LocalDensity.current) { 16.dp.roundToPx() }

        Layout(content = content, measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Any other number of children throws an IllegalStateException during measurement,
                // not during composition.
                if (measurables.size != 2) {
                    error("VerticalButtonModule must contain 2 buttons, but found ${measurables.size} buttons.")
                }

                val firstMeasurable = measurables[0]
                val secondMeasurable = measurables[1]

                // Preferred heights at the full width; only the bounded branch below reads them.
                val firstButtonMaxHeight = firstMeasurable.maxIntrinsicHeight(constraints.maxWidth)
                val secondButtonMaxHeight = secondMeasurable.maxIntrinsicHeight(constraints.maxWidth)

                var firstPlaceable: Placeable
                var secondPlaceable: Placeable

                // Height can be infinite in case of scrollable column.
                // There the buttons are measured with the given constraints instead
                val (firstHeight, secondHeight) = if (constraints.maxHeight == Constraints.Infinity) {
                    firstPlaceable = firstMeasurable.measure(constraints)
                    secondPlaceable = secondMeasurable.measure(constraints)
                    firstPlaceable.height to secondPlaceable.height
                } else {

                    // The height each button would get if the space left after the gap were split
                    // evenly.
                    val innerBtnHeight = ((constraints.maxHeight - verticalSpacing) / 2f).roundToInt()

                    var finalFirstBtnMaxHeight = firstButtonMaxHeight
                    var finalSecondBtnMaxHeight = secondButtonMaxHeight

                    // Only an overflow triggers redistribution; otherwise each button is fixed at
                    // its preferred height.
                    if (finalFirstBtnMaxHeight + finalSecondBtnMaxHeight + verticalSpacing > constraints.maxHeight) {
                        // A button shorter than half keeps its height and the other takes the
                        // rest, e.g. maxHeight 300, gap 48, preferred heights 100 and 200: half is
                        // 126, so the first stays at 100 and the second gets 300-48-100 = 152.
                        if (firstButtonMaxHeight < innerBtnHeight) {
                            finalFirstBtnMaxHeight = firstButtonMaxHeight
                            finalSecondBtnMaxHeight =
                                constraints.maxHeight - verticalSpacing - firstButtonMaxHeight
                        } else if (secondButtonMaxHeight < innerBtnHeight) {
                            finalFirstBtnMaxHeight =
                                constraints.maxHeight - verticalSpacing - secondButtonMaxHeight
                            finalSecondBtnMaxHeight = secondButtonMaxHeight
                        } else {
                            // Both buttons want more than half, so each is cut to half.
                            finalFirstBtnMaxHeight = innerBtnHeight
                            finalSecondBtnMaxHeight = innerBtnHeight
                        }
                    }

                    // Measure with the calculated height
                    firstPlaceable = firstMeasurable.measure(Constraints.fixed(
                        constraints.maxWidth,
                        finalFirstBtnMaxHeight
                    ))
                    // Fixed constraints force the computed height and the full width, whatever the
                    // button would prefer.
                    secondPlaceable = secondMeasurable.measure(
                        Constraints.fixed(constraints.maxWidth, finalSecondBtnMaxHeight)
                    )

                    finalFirstBtnMaxHeight to finalSecondBtnMaxHeight
                }

                // In the bounded overflow case this matches maxHeight, apart from the rounding of
                // the half split.
                val layoutHeight =
                    firstHeight + secondHeight + verticalSpacing

                return layout(constraints.maxWidth, layoutHeight) {
                    firstPlaceable.placeRelative(0, 0)
                    // The second button starts below the first button's height plus the gap; x
                    // stays 0, so right-to-left mirroring does not move either button.
                    secondPlaceable.placeRelative(0, firstHeight + verticalSpacing)
                }
            }
        })

    }
}
