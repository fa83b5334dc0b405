package com.quarolor.android.safex.base.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.button.module.NestedScrollBehavior
import com.quarolor.android.safex.base.container.scrollableParentData
import com.quarolor.android.safex.base.internal.LocalButtonModuleHeights
import com.quarolor.android.safex.base.internal.LocalNestedScrollBehavior
import com.quarolor.android.safex.base.internal.toPx
import kotlinx.coroutines.launch

/**
 * Allows a scrollable component to respond to arrow key events and respond with a scroll by [scrollDistance].
 *
 * @param scrollState the [ScrollableState] of the scrollable component the modifier is applied to.
 * @param isVertical if true, only key up/down events will trigger scrolling. [Modifier.verticalScroll] and
 * [LazyColumn] are examples.
 * If [isVertical] is false, only key left/right events will trigger scrolling. [Modifier.horizontalScroll] and
 * [LazyRow] are examples. Default is `true`.
 * @param scrollDistance the scroll distance for when a specified key event is detected. Default distance is `100.dp`.
 */
fun Modifier.scrollByKeyboard(
    scrollState: ScrollableState,
    isVertical: Boolean = true,
    scrollDistance: Dp = 100.dp
) =
    composed {
        val scrollCoroutineScope = rememberCoroutineScope()
        val scrollDistanceInPixel = scrollDistance.toPx()

        // Key events reach onKeyEvent only while this element holds focus, which focusable makes
        // possible.
        focusable().onKeyEvent {
            // Key up events never match, so one press scrolls once.
            val isValidKeyDown = it.type == KeyEventType.KeyDown &&
                // System shortcut key events should not trigger the scroll.
                !it.isSpecialKeyPressed()
            return@onKeyEvent when {
                isVertical && isValidKeyDown && it.key == Key.DirectionUp -> {
                    scrollCoroutineScope.launch {
                        scrollState.animateScrollBy(-scrollDistanceInPixel)
                    }
                    // Returns true once the scroll is launched, without waiting for it, so the
                    // arrow key is not also handled elsewhere.
                    true
                }

                isVertical && isValidKeyDown && it.key == Key.DirectionDown -> {
                    scrollCoroutineScope.launch {
                        scrollState.animateScrollBy(scrollDistanceInPixel)
                    }
                    true
                }

                !isVertical && isValidKeyDown && it.key == Key.DirectionLeft -> {
                    scrollCoroutineScope.launch {
                        scrollState.animateScrollBy(-scrollDistanceInPixel)
                    }
                    true
                }

                !isVertical && isValidKeyDown && it.key == Key.DirectionRight -> {
                    scrollCoroutineScope.launch {
                        scrollState.animateScrollBy(scrollDistanceInPixel)
                    }
                    true
                }

                else -> false
            }
        }
    }

/**
 * Shift alone also blocks scrolling, so any held modifier leaves the arrow key to other handlers.
 */
private fun KeyEvent.isSpecialKeyPressed() =
    isMetaPressed || isCtrlPressed || isAltPressed || isShiftPressed

/**
 * Attaches the current [NestedScrollBehavior], if any, to the given [state] and exposes the scroll state
 * as scrollable parent data.
 */
fun Modifier.attachNestedScrollBehavior(state: ScrollState) =
    composed {
        val buttonModuleHeights = LocalButtonModuleHeights.current
        val nestedScrollBehavior = LocalNestedScrollBehavior.current
        // Without a behavior nothing is attached, but the parent data below is still exposed.
        nestedScrollBehavior?.apply {
            // Keyed on all three inputs so the predicate is re-registered with fresh captures
            // whenever the behavior, the state or the heights change.
            LaunchedEffect(nestedScrollBehavior, state, buttonModuleHeights) {
                isButtonModuleAllowedToIncrease = {
                    // Growth is allowed only while the remaining scroll distance fits within the
                    // height range; e.g. maxValue 500 and value 420 leave 80, which passes for a
                    // range of 100 but not for 60.
                    state.maxValue - state.value <= buttonModuleHeights.heightRange
                }
            }
        }

        scrollableParentData(
            canScrollUp = state.canScrollBackward,
            canScrollDown = state.canScrollForward,
            isScrollInProgress = state.isScrollInProgress
        )
    }

fun Modifier.withScrollableBottomPadding() =
    composed {
        val buttonModuleHeights = LocalButtonModuleHeights.current
        // The height range is in pixels, so it is converted with the current density to keep the
        // padding the same physical size.
        padding(bottom = with(LocalDensity.current) { buttonModuleHeights.heightRange.toDp() })
    }
