/*
 * Lays out a group of counter tiles in one of two arrangements chosen by a tile size.
 * CounterTileModule asks tileSizeProvider for the size, which by default comes from the font
 * scale, and provides it through ProvideTileSize so each tile's default size and title line limit
 * match it. Compact tiles go into RowLayout, which splits the width evenly among them; Expanded
 * tiles stack in a Column with 8.dp between them.
 */
package com.quarolor.android.safex.base.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import kotlin.math.roundToInt

/**
 * Namespace object that visually describes the Counter Module.
 *
 * @see [CounterTile]
 */
public object CounterTileModule {
    public object Tags {
        public const val CounterTileModule = "CounterTileModule"
    }
}

/**
 * Displays tiles in an adaptable way. According to the tile size given by [tileSizeProvider], tiles are displayed
 * in a row or column.
 */
@Composable
fun CounterTileModule(
    modifier: Modifier = Modifier,
    values: PaddingValues = CounterTileModuleDefaults.PaddingDefault,
    tileSizeProvider: @Composable () -> TileSize = CounterTileModuleDefaults.fontScaleTileSizeProvider,
    testTag: String = "CounterTileModule",
    tiles: @Composable () -> Unit
) {
    // The provider runs on every composition of the module, so a font-scale change re-picks the
    // size.
    val tileSize = tileSizeProvider()

    val spaceBetweenChildren = 8.dp
    Box(
        modifier = modifier
            .widthIn(max = safeXContentMaxWidth)
            .padding(values)
            .testTagsAsResourceId(testTag),
        contentAlignment = Alignment.Center
    ) {
        // Tiles that leave size at its default pick up this value through LocalTileSize.
        ProvideTileSize(tileSize) {
            when (tileSize) {
                TileSize.Compact -> RowLayout(
                    spaceBetweenChildren = spaceBetweenChildren
                ) {
                    tiles()
                }
                TileSize.Expanded -> Column(
                    verticalArrangement = Arrangement.spacedBy(spaceBetweenChildren),
                    horizontalAlignment = Alignment.Start
                ) {
                    tiles()
                }
            }
        }
    }
}

/**
 * Custom Row Layout that gives each of its children the same width; its height is the tallest child's height.
 *
 * @param modifier it will be applied to the whole Composable
 * @param spaceBetweenChildren will add spacing between children
 */
@Composable
private fun RowLayout(
    modifier: Modifier = Modifier,
    spaceBetweenChildren: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when the spacing changes. With no children it reports the full
    // max width and zero height.
    val measurePolicy = remember(spaceBetweenChildren) {
        MeasurePolicy { measurables, constraints ->
            if (measurables.isEmpty()) return@MeasurePolicy layout(constraints.maxWidth, 0) {}

            val childrenCount = measurables.count()
            val screenWidth = constraints.maxWidth
            val spaceBetweenChildrenPxs =
                spaceBetweenChildren.toPx().roundToInt()
            // With a 1000px max width, three children and 8.dp spacing at density 2.625 (21px),
            // each child gets (1000 - 2 * 21) / 3 = 319px; integer division leaves the spare pixel
            // unused at the end.
            val childrenWidth = (screenWidth - (childrenCount - 1) * spaceBetweenChildrenPxs) / childrenCount

            // Only maxWidth is replaced, so a child may measure narrower than its share.
            val placeables = measurables
                .map { measurable ->
                    measurable.measure(
                        constraints.copy(
                            maxWidth = childrenWidth
                        )
                    )
                }

            // Starts from the first child's height and keeps the larger one; first() cannot fail
            // because the empty case returned earlier.
            val height = placeables.fold(placeables.first().height) { acc, placeable ->
                if (acc < placeable.height) {
                    placeable.height
                } else {
                    acc
                }
            }

            // The row always claims the full max width, however narrow its children measure.
            layout(
                width = constraints.maxWidth,
                height = height
            ) {
                var currentXForNextChild = 0
                placeables.forEach { placeable ->
                    placeable.placeRelative(
                        x = currentXForNextChild,
                        y = 0
                    )
                    // Each step uses the child's actual width, so a narrower child shifts later
                    // children towards the start; placeRelative mirrors positions in right-to-left
                    // layouts.
                    currentXForNextChild += placeable.width + spaceBetweenChildrenPxs
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
