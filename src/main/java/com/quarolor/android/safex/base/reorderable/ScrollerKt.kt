@file:JvmName("ScrollerKt")

package com.quarolor.android.safex.base.reorderable

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState

/**
 * Returns a remembered [Scroller] bound to a composition coroutine scope.
 *
 * The [Scroller] uses the provided [scrollableState] to scroll the content.
 *
 * @param scrollableState The state object to be used to scroll the content.
 * @param pixelAmount The amount of pixels to scroll within [timeLimitMillis].
 * @param timeLimitMillis The time in milliseconds over which [pixelAmount] is scrolled.
 * Defaults to 100 ms when [pixelAmount] is named: a call with only the state and an amount in
 * place resolves to the pixels-per-second overload below.
 * @return A remembered instance of [Scroller] to start and stop scrolling.
 */
@Composable
fun rememberScroller(
  scrollableState: ScrollableState,
  pixelAmount: Float,
  timeLimitMillis: Long = 100
): Scroller {
  // Each recomposition passes a new lambda over the current pixelAmount, so the Scroller always
  // reads the latest amount without being recreated.
  return rememberScroller(
    scrollableState,
    { pixelAmount },
    timeLimitMillis
  )
}

/**
 * Returns a remembered [Scroller] bound to a composition coroutine scope.
 *
 * The [Scroller] uses the provided [scrollableState] to scroll the content.
 *
 * @param scrollableState The state object to be used to scroll the content.
 * @param pixelsPerSecond The amount of pixels by which to scroll per second.
 * @return A remembered instance of [Scroller] to start and stop scrolling.
 */
@Composable
fun rememberScroller(
  scrollableState: ScrollableState,
  pixelsPerSecond: Float
): Scroller {
  val coroutineScope = rememberCoroutineScope()
  // Keeping the value in updated state lets the Scroller read the latest speed without being
  // recreated.
  val pixelsPerSecondState = rememberUpdatedState(pixelsPerSecond)

  // Only a new scrollableState or coroutine scope creates a new Scroller.
  return remember(scrollableState, coroutineScope) {
    Scroller(
      scrollableState,
      coroutineScope
    ) { pixelsPerSecondState.value }
  }
}

/**
 * Returns a remembered [Scroller] bound to a composition coroutine scope.
 *
 * The [Scroller] uses the provided [scrollableState] to scroll the content.
 *
 * @param scrollableState The state object to be used to scroll the content.
 * @param pixelAmountProvider Provides the amount of pixels to scroll within [timeLimitMillis].
 * @param timeLimitMillis The time in milliseconds over which the provided amount is scrolled.
 * @return A remembered instance of [Scroller] to start and stop scrolling.
 */
@Composable
fun rememberScroller(
  scrollableState: ScrollableState,
  pixelAmountProvider: () -> Float,
  timeLimitMillis: Long = 100
): Scroller {
  val coroutineScope = rememberCoroutineScope()
  val pixelAmountProviderState = rememberUpdatedState(pixelAmountProvider)
  val timeLimitMillisState = rememberUpdatedState(timeLimitMillis)

  // A change of timeLimitMillis creates a new Scroller, while a new provider lambda is only
  // swapped into state.
  return remember(scrollableState, coroutineScope, timeLimitMillis) {
    // Converts an amount per time window into pixels per second, e.g. 20 px over 100 ms gives 20 /
    // 0.1 = 200 px/s.
    Scroller(
      scrollableState,
      coroutineScope
    ) { pixelAmountProviderState.value.invoke() / (timeLimitMillisState.value.toFloat() / 1000f) }
  }
}
