/*
 * Lays out a screen with a top bar, main content, a snackbar and a bottom button module, all
 * measured inside one SubcomposeLayout. Scroll events from the content pass through the behavior's
 * nested scroll connection. The button module's height is derived from the behavior's offset,
 * clamped between the module's intrinsic minimum and maximum heights. The main content is
 * subcomposed early only so its ScrollableParentData can be read. It is measured last, once the
 * top bar height and the module's minimum height are known, and the resulting heights are
 * published to descendants through LocalButtonModuleHeights.
 */
package com.quarolor.android.safex.base.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout

import com.quarolor.android.safex.base.button.module.GrowAtScrollEndBehavior
import com.quarolor.android.safex.base.button.module.NestedScrollBehavior
import com.quarolor.android.safex.base.internal.ProvideNestedScrollBehavior
import com.quarolor.android.safex.base.internal.LocalButtonModuleHeights

import kotlin.math.roundToInt

import unnamed.SafeTheme

/**
 * Scaffold component for Compose app components
 *
 * @param modifier
 *
 * modifier applied to the Scaffold.
 * @param topBar
 *
 * _optional_
 *
 * top bar to be placed at the top of the scaffold
 * @param buttonModule
 *
 * _optional_
 *
 * button module to be placed at the bottom of the scaffold
 * @param snackbar
 *
 * _optional_
 *
 * snackbar to be placed at the bottom of the scaffold,
 * placed above the [buttonModule]
 * @param backgroundColor
 *
 * default:
 * ```
 * SafeTheme.colors.backgroundSurface
 * ```
 *
 * preferred color of this scaffold, will be set as the base color of the background
 * @param behavior
 *
 * default:
 * ```
 * remember { GrowAtScrollEndBehavior() }
 * ```
 *
 * behavior applied to the scaffolds content of button module.
 */
@Composable
fun SafeScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    buttonModule: @Composable () -> Unit = {},
    snackbar: @Composable () -> Unit = {},
    backgroundColor: Color = SafeTheme.colors.backgroundSurface,
    behavior: NestedScrollBehavior = remember { GrowAtScrollEndBehavior() },
    content: @Composable () -> Unit,
) {
    // keep track of scroll state
    var canScroll by remember { mutableStateOf(false) }
    var canScrollUp by remember { mutableStateOf(false) }
    var canScrollDown by remember { mutableStateOf(false) }
    var isScrollInProgress by remember { mutableStateOf(false) }

    // persist button module heights, provided to the content below
    var buttonModuleHeights by remember { mutableStateOf(ButtonModuleHeights()) }

    // The nested scroll modifier lets the behavior's connection see scroll deltas from scrollable
    // descendants before and after they consume them, so scrolling the content can change the
    // offset the button module height is computed from.
    Box(
        modifier = modifier
            .background(backgroundColor)
            .nestedScroll(behavior.nestedScrollConnection)
    ) {
        // buttonModuleHeights is written during the layout below, so this provider hands the
        // content the heights recorded by the previous layout pass, not the one in progress.
        CompositionLocalProvider(LocalButtonModuleHeights provides buttonModuleHeights) {
            ProvideNestedScrollBehavior(behavior) {
                // SubcomposeLayout is needed because each slot is composed during measurement,
                // which lets the content's measurement wait for values computed from the other
                // slots.
                SubcomposeLayout { inputConstraints ->
                    val width = inputConstraints.maxWidth.coerceAtLeast(0)
                    val height = inputConstraints.maxHeight.coerceAtLeast(0)
                    // The minimums are dropped so every slot may be smaller than the scaffold,
                    // while keeping the scaffold's maximum width and height as upper bounds.
                    val constraints = inputConstraints.copy(minWidth = 0, minHeight = 0)

                    layout(width, height) {
                        // An empty slot yields no placeables, so maxOfOrNull returns null and the
                        // height falls back to 0.
                        val topBarPlaceables = subcompose(
                            slotId = SafeScaffoldLayoutContent.TopBar,
                            content = topBar
                        ).map { it.measure(constraints) }
                        val topBarHeight = topBarPlaceables
                            .maxOfOrNull { it.height }
                            ?.coerceAtLeast(0) ?: 0

                        val snackbarPlaceables = subcompose(
                            slotId = SafeScaffoldLayoutContent.Snackbar,
                            content = snackbar
                        ).map { it.measure(constraints) }
                        val snackbarHeight = snackbarPlaceables
                            .maxOfOrNull { it.height }
                            ?.coerceAtLeast(0) ?: 0

                        // The content is only composed here, not measured, because its height
                        // limit depends on the button module's minimum height computed further
                        // down.
                        val mainContentMeasurables = subcompose(
                            slotId = SafeScaffoldLayoutContent.MainContent,
                            content = content
                        )
                        // Only children whose parent data is ScrollableParentData update the
                        // flags, and if several do, the last one in the list wins.
                        mainContentMeasurables.forEach {
                            val parentData = it.parentData
                            if (parentData is ScrollableParentData) {
                                canScroll = parentData.isScrollable
                                canScrollUp = parentData.canScrollUp
                                canScrollDown = parentData.canScrollDown
                                isScrollInProgress = parentData.isScrollInProgress
                            }
                        }

                        var buttonModuleMinHeight = 0
                        var buttonModuleMaxHeight = 0
                        val buttonModulePlaceables = subcompose(
                            slotId = SafeScaffoldLayoutContent.ButtonModule,
                            content = buttonModule
                        ).map {
                            // Intrinsics are queried at the full scaffold width. With more than
                            // one button module child, these variables keep the values of the last
                            // child.
                            buttonModuleMaxHeight = it.maxIntrinsicHeight(width).coerceAtLeast(0)
                            buttonModuleMinHeight = it.minIntrinsicHeight(width).coerceAtLeast(0)
                            behavior.buttonModuleHeightMaxPx = buttonModuleMaxHeight
                            behavior.buttonModuleHeightMinPx = buttonModuleMinHeight
                            // When the content can scroll, the height follows the behavior offset.
                            // For example, min 56, offset 30.4 and max 120 give 86.4, which rounds
                            // to 86, while an offset of 100 gives 156, which is clamped to 120.
                            // When the content cannot scroll, the module stays at its full maximum
                            // height.
                            val buttonModuleHeight = if (canScroll) {
                                (behavior.buttonModuleHeightMinPx + behavior.buttonModuleOffsetPx)
                                    .roundToInt()
                            } else {
                                behavior.buttonModuleHeightMaxPx
                            }.coerceIn(0, behavior.buttonModuleHeightMaxPx)

                            // The module is measured with an exact height, so it cannot choose a
                            // size other than the one computed from the behavior.
                            it.measure(
                                constraints.copy(
                                    minHeight = buttonModuleHeight,
                                    maxHeight = buttonModuleHeight
                                )
                            )
                        }
                        val buttonModuleHeight = buttonModulePlaceables
                            .maxOfOrNull { it.height }
                            ?.coerceAtLeast(0) ?: 0

                        // requestedHeightPx is the tallest measured module placeable, and the
                        // minimum and maximum come from the intrinsics above.
                        buttonModuleHeights = ButtonModuleHeights(
                            minHeightPx = buttonModuleMinHeight,
                            maxHeightPx = buttonModuleMaxHeight,
                            requestedHeightPx = buttonModuleHeight
                        )

                        // The snackbar is stacked directly above the button module. For example, a
                        // 48 px snackbar over an 86 px module gives a bottom space of 134. With no
                        // snackbar height, the space is 0 and the empty snackbar sits at the
                        // bottom edge.
                        val bottomSpace = if (snackbarHeight != 0) {
                            snackbarHeight + buttonModuleHeight
                        } else {
                            0
                        }.coerceAtLeast(0)

                        // Only the module's minimum height is subtracted, so the content extends
                        // under the part of the module that grows beyond its minimum. For example,
                        // 800 − 64 − 56 gives 680.
                        val mainContentHeight = (height - topBarHeight - buttonModuleMinHeight)
                            .coerceIn(0, height)
                        val mainContentPlaceables = mainContentMeasurables.map {
                            it.measure(
                                constraints.copy(
                                    maxHeight = mainContentHeight
                                )
                            )
                        }

                        // Placement order sets drawing order, so the snackbar and then the button
                        // module are drawn over the bottom of the content.
                        topBarPlaceables.forEach { it.place(0, 0) }
                        mainContentPlaceables.forEach { it.place(0, topBarHeight) }
                        snackbarPlaceables.forEach { it.place(0, height - bottomSpace) }
                        buttonModulePlaceables.forEach { it.place(0, height - buttonModuleHeight) }
                    }
                }
            }
        }
    }
}

/**
 * Facilitates passing data to [SafeScaffold].
 *
 * @param canScrollUp Whether the component applying this modifier can scroll up
 * @param canScrollDown Whether the component applying this modifier can scroll down
 * @param isScrollInProgress Whether a scrolling operation is in progress on the component applying this modifier
 */
fun Modifier.scrollableParentData(
    canScrollUp: Boolean = false,
    canScrollDown: Boolean = false,
    isScrollInProgress: Boolean = false
): Modifier = this.then(
    ScrollParentDataModifier(
        ScrollableParentData(
            canScrollUp = canScrollUp,
            canScrollDown = canScrollDown,
            isScrollInProgress = isScrollInProgress
        )
    )
)
