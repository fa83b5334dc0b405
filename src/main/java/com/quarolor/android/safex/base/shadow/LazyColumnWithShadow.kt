/*
 * Builds a vertical lazy list whose bottom content padding grows by the height read from
 * LocalButtonModuleHeights, so the final items can scroll past that extra space. One LazyListState
 * drives the shadow modifier, keyboard scrolling by shadowHeight, and the scroll flags passed to
 * scrollableParentData. When a nested scroll behavior is provided, the list installs a predicate
 * on it that reports whether the last item is fully in view.
 */
package com.quarolor.android.safex.base.shadow

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.container.scrollableParentData
import com.quarolor.android.safex.base.internal.LocalButtonModuleHeights
import com.quarolor.android.safex.base.internal.LocalNestedScrollBehavior
import com.quarolor.android.safex.base.scroll.scrollByKeyboard

/**
 * A [LazyColumn] that invokes [Modifier.scrollWithShadow][scrollWithShadow]
 * and adds appropriate [contentPadding] to its bottom;
 *
 */
@Composable
fun LazyColumnWithShadow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) {
        // The default follows reverseLayout, so a short list packs at the top, or at the bottom
        // when reversed.
        Arrangement.Top
    } else {
        Arrangement.Bottom
    },
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    shadowHeight: Dp = 100.dp,
    content: LazyListScope.() -> Unit,
) {
    val buttonModuleHeights = LocalButtonModuleHeights.current
    val density = LocalDensity.current
    // heightRange is a pixel value converted with the current density, e.g. 150 px at density 1.5
    // gives 100.dp.
    val bottomButtonHeight = with(density) { buttonModuleHeights.heightRange.toDp() }
    // Resolving with the current layout direction keeps start and end padding in place when rebuilt below.
    val layoutDirection = LocalLayoutDirection.current
    val startPadding = contentPadding.calculateStartPadding(layoutDirection)
    val endPadding = contentPadding.calculateEndPadding(layoutDirection)
    val topPadding = contentPadding.calculateTopPadding()

    // Only the bottom edge grows, e.g. 16.dp from the caller plus a 100.dp button height gives
    // 116.dp.
    val bottomPadding =
        contentPadding.calculateBottomPadding() + bottomButtonHeight
    val contentPaddingWithButtonModuleHeight = PaddingValues(
        start = startPadding,
        top = topPadding,
        end = endPadding,
        bottom = bottomPadding,
    )

    // Without a provided behavior no predicate is set; the effect reruns and replaces the lambda
    // when the behavior or the computed padding changes.
    LocalNestedScrollBehavior.current?.let { nestedScrollBehavior ->
        LaunchedEffect(nestedScrollBehavior, contentPaddingWithButtonModuleHeight) {
            // The lambda reads layoutInfo when called, not at launch. It is true only when the
            // final item is visible and its end (offset + size) is at or before viewportEndOffset.
            // Offset 900 and size 100 against an end of 1000 is true, and against 980 it is false.
            // An empty list has no visible item, so it is false.
            nestedScrollBehavior.isButtonModuleAllowedToIncrease = {
                val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
                val lastItem = state.layoutInfo.totalItemsCount - 1
                ((lastVisibleItem != null) && (lastVisibleItem.index == lastItem) &&
                    (lastVisibleItem.offset + lastVisibleItem.size <= state.layoutInfo.viewportEndOffset))
            }
        }
    }

    // The scroll flags are read during composition, so the values passed to scrollableParentData
    // update as scrolling changes them.
    LazyColumn(
        modifier = modifier
            .scrollWithShadow(state = state)
            .scrollByKeyboard(scrollState = state, scrollDistance = shadowHeight)
            .scrollableParentData(
                state.canScrollBackward,
                state.canScrollForward,
                state.isScrollInProgress,
            ),
        state = state,
        contentPadding = contentPaddingWithButtonModuleHeight,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        content = content,
    )
}
