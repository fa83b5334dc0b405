/*
 * Stacks children vertically and pins a slot to the top-right corner. Column children measured
 * while the running y is still above the slot's bottom are narrowed so they sit beside it, and
 * later children get the full width. The measure pass measures the slot first, finds the column's
 * dominant content type and reports a type to a TypeProvider taken from a modifier local. It then
 * stacks the children with gaps from calculatePadding, and the placement pass replays those gaps.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.quarolor.android.safex.base.internal.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.modifier.modifierLocalConsumer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.max

@Composable
internal fun ColumnWithTopRightSlot(
    modifier: Modifier = Modifier,
    topRightContent: @Composable MainLayoutScope.() -> Unit = {},
    content: @Composable MainLayoutScope.() -> Unit = {},
    contentPadding: PaddingValues = MainLayoutDefaults.contentPadding()
) {
    var typeProvider: TypeProvider? by remember { mutableStateOf<TypeProvider?>(null) }
    // Order matters: the measure policy reads the slot's measurables as the first list and the
    // column's as the last.
    val measurables = listOf<@Composable () -> Unit>({ MainLayoutScope.topRightContent() }, { MainLayoutScope.content() })
    val layoutModifier = modifier.modifierLocalConsumer {
        typeProvider = ModifierLocalTypeProvider.current
    }
    val measurePolicy = remember(contentPadding) {
        object : MultiContentMeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<List<Measurable>>,
                constraints: Constraints
            ): MeasureResult {
                val width = constraints.maxWidth
                var height = 0
                val unboundConstraints = constraints.copy(minWidth = 0, minHeight = 0)

                val topRightContentList = measurables.first()
                // Only the first slot child's MainLayoutModifier is read; this is null if the slot
                // is empty or that child has no such modifier.
                val contentPositionType = topRightContentList.firstOrNull()?.parentData
                    ?.let { it as? MainLayoutModifier }?.contentType
                val topRightPlaceables = topRightContentList.map { measurable ->
                    measurable.measure(unboundConstraints)
                }
                // Height and width are separate maxima over all slot children, and each is 0 when
                // the slot is empty.
                val topRightContentHeight = topRightPlaceables.maxByOrNull { it.height }?.height ?: 0
                val widthUsage = topRightPlaceables.maxByOrNull { it.width }?.width ?: 0

                val verticalContent = measurables.last()
                val verticalContentPlaceables = mutableListOf<Pair<Placeable, Int>>()
                val contentAttributes = verticalContent.map { it.parentData as? MainLayoutModifier }
                // Keeps the highest ordinal, e.g. Spacious (0) and Compact (1) give Compact; a
                // child without MainLayoutModifier yields indexOf(null) = -1 and is skipped.
                val contentType = contentAttributes.fold<MainLayoutModifier?, ContentType?>(null) { acc, attr ->
                    if (ContentType.values().indexOf(attr?.contentType) > (acc?.ordinal ?: -1))
                        attr?.contentType
                    else
                        acc
                } // takes the biggest size from all content

                (contentPositionType ?: contentType)?.let { typeProvider?.sendType(it) }
                // The extra horizontal gap applies only when both the slot and the column declare
                // a type.
                val horizontalDifference = if (contentType != null && contentPositionType != null) {
                    calculateHorizontalPadding(contentType, contentPositionType).roundToPx()
                } else 0

                // e.g. maxWidth 400, slot 48 wide and a gap of 8 px give column children beside
                // the slot at most 344 px.
                val contentConstraints = unboundConstraints.copy(maxWidth = width - widthUsage - horizontalDifference)

                var lastPlacedYPosition = contentPadding.calculateTopPadding().roundToPx()
                var padding = 0
                // At measure time lastPlacedYPosition is the previous child's bottom and does not
                // yet include the gap before this child.
                verticalContent.forEachIndexed { i, measurable ->
                    // content below the top right slot may use the full width
                    val currentPlaceable = measurable.measure(
                        if (lastPlacedYPosition >= topRightContentHeight) unboundConstraints else contentConstraints
                    )
                    if (i != 0) {
                        // The gap depends on the pair of neighbours; the first child keeps padding
                        // 0.
                        padding = with(this) { calculatePadding(contentAttributes[i - 1], contentAttributes[i]) }
                        lastPlacedYPosition += padding
                    }
                    lastPlacedYPosition += currentPlaceable.height
                    // The stored gap lets placement rebuild these y positions without recomputing
                    // them.
                    verticalContentPlaceables += Pair(currentPlaceable, padding)
                }

                // The slot may be taller than the whole column, so it can decide the height.
                height = max(
                    a = lastPlacedYPosition + contentPadding.calculateBottomPadding().roundToPx(),
                    b = topRightContentHeight
                )

                // All slot children share one x, so narrower ones are left-aligned within the
                // widest child's width.
                return layout(width, height) {
                    // Place the top right content
                    topRightPlaceables.forEach { placeable ->
                        placeable.placeRelative(width - widthUsage, 0)
                    }

                    var yPosition = contentPadding.calculateTopPadding().roundToPx()

                    verticalContentPlaceables.forEachIndexed { index, (placeable, padding) ->
                        if (index != 0) yPosition += padding
                        placeable.placeRelative(0, yPosition)
                        yPosition += placeable.height
                    }
                }
            }
        }
    }
    Layout(contents = measurables, modifier = layoutModifier, measurePolicy = measurePolicy)
}

/**
 * Returns the vertical gap in px between neighbours. Within the same non-"Default" cluster it is
 * 4dp for Compact/Compact, 12dp when neither is Compact and 8dp when mixed; otherwise it is 8, 16
 * and 12dp. It is 0 if either side lacks attributes.
 */
internal fun MeasureScope.calculatePadding(previousAttrs: MainLayoutModifier?, currentAttrs: MainLayoutModifier?): Int {
    if (previousAttrs != null && currentAttrs != null) {
        val padding = if(previousAttrs.contentCluster == currentAttrs.contentCluster && previousAttrs.contentCluster != "Default") {
            if (previousAttrs.contentType == ContentType.Compact && currentAttrs.contentType == ContentType.Compact) {
                4.dp
            } else if (previousAttrs.contentType != ContentType.Compact && currentAttrs.contentType != ContentType.Compact) {
                12.dp
            } else 8.dp
        }  else {
            if (previousAttrs.contentType == ContentType.Compact && currentAttrs.contentType == ContentType.Compact) {
                8.dp
            } else if (previousAttrs.contentType != ContentType.Compact && currentAttrs.contentType != ContentType.Compact) {
                16.dp
            } else 12.dp
        }
        return padding.roundToPx()
    } else return 0
}
