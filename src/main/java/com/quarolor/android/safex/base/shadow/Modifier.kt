/*
 * Draws an edge cue at the top or bottom of a scrolling container while content stays hidden past
 * that edge. The ScrollState and LazyListState entry points turn their state into edge predicates
 * and offset providers for one private drawing modifier, which calls them on each draw pass after
 * the content. Both variants raise the bottom cue by the current button module height offset.
 */
package com.quarolor.android.safex.base.shadow

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.internal.LocalButtonModuleHeights
import com.quarolor.android.safex.base.scroll.attachNestedScrollBehavior
import com.quarolor.android.safex.base.scroll.scrollByKeyboard
import com.quarolor.android.safex.base.scroll.withScrollableBottomPadding
import unnamed.SafeTheme

/**
 * Order matters: scrollWithShadow comes after verticalScroll, so it draws over the whole scrolled
 * content, which is why the ScrollState offsets add state.value.
 */
fun Modifier.verticalScrollWithShadow(
    state: ScrollState,
    enabled: Boolean = true,
    flingBehavior: FlingBehavior? = null,
    reverseScrolling: Boolean = false,
    keyboardScrollDistance: Dp = 100.dp
): Modifier = verticalScroll(state, enabled, flingBehavior, reverseScrolling)
    .scrollWithShadow(state)
    .scrollByKeyboard(state, scrollDistance = keyboardScrollDistance)
    .attachNestedScrollBehavior(state)
    .withScrollableBottomPadding()

fun Modifier.scrollWithShadow(state: ScrollState): Modifier = composed {
    val buttonModules = LocalButtonModuleHeights.current
    // Example: a 500 px viewport with maxValue 1000 and value 300 gives a 1500 px draw area, a top
    // cue at 300 and a bottom cue at 1500 - 700 = 800, the viewport's lower edge, minus the button
    // offset. heightRange makes the end count as reached early.
    scrollWithShadow(
        scrolledToStart = { state.value == 0 },
        scrolledToEnd = { state.value + buttonModules.heightRange >= state.maxValue },
        topShadowOffsetProvider = { state.value.toFloat() },
        bottomShadowOffsetProvider = { (state.maxValue - state.value + buttonModules.currentHeightOffset).toFloat() }
    )
}

fun Modifier.scrollWithShadow(state: LazyListState): Modifier = composed {
    val buttonModules = LocalButtonModuleHeights.current
    // Reading layoutInfo during composition ties firstItem and lastItem to layout changes, and the
    // draw lambdas use these captured values.
    val layoutInfo by remember { derivedStateOf { state.layoutInfo } }
    val firstItem = layoutInfo.visibleItemsInfo.firstOrNull()
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // The draw area is the list's own bounds, so the top offset is 0 and the end counts as reached
    // only when the last item's bottom fits in the drawn height.
    scrollWithShadow(
        scrolledToStart = {
            firstItem != null && firstItem.index == 0 && firstItem.offset == 0
        },
        scrolledToEnd = {
            lastItem != null
                && lastItem.index == state.layoutInfo.totalItemsCount - 1
                && lastItem.offset + lastItem.size <= size.height.toInt()
        },
        topShadowOffsetProvider = { 0f },
        bottomShadowOffsetProvider = { buttonModules.currentHeightOffset.toFloat() }
    )
}

/**
 * Stroke width of the dark-theme edge lines.
 */
private val DepthBorderWidth = 1.dp

// Dark theme draws border lines at the scroll edges, light theme draws blurred shadows.
private fun Modifier.scrollWithShadow(
    scrolledToStart: ContentDrawScope.() -> Boolean,
    scrolledToEnd: ContentDrawScope.() -> Boolean,
    topShadowOffsetProvider: () -> Float,
    bottomShadowOffsetProvider: () -> Float,
) = composed {
    // The predicates and providers run inside the draw block, so they read current scroll values
    // rather than those from composition.
    val isDark = isSystemInDarkTheme()
    val depthBorder = SafeTheme.colors.depthBorder
    drawWithContent {
        drawContent()
        val topShadow = cardTop
        val bottomShadow = cardBottom
        val transparentColor = Color.Transparent.toArgb()
        val canvas = drawContext.canvas

        // Nothing is drawn when both ends are reached, as with content that fits.
        if (!scrolledToStart() || !scrolledToEnd()) {
            val topOffset = topShadowOffsetProvider()
            val bottomOffset = bottomShadowOffsetProvider()

            if (isDark) {
                // density is the stroke width in pixels, and each line sits half a stroke inside
                // its edge so the whole stroke stays visible.
                val density = DepthBorderWidth.toPx()
                val paint = Paint().apply {
                    color = depthBorder
                    strokeWidth = density
                }
                if (!scrolledToStart()) {
                    canvas.drawLine(
                        p1 = Offset(0f, topOffset + density / 2),
                        p2 = Offset(size.width, topOffset + density / 2),
                        paint = paint
                    )
                }
                if (!scrolledToEnd()) {
                    canvas.drawLine(
                        p1 = Offset(0f, size.height - density / 2 - bottomOffset),
                        p2 = Offset(size.width, size.height - density / 2 - bottomOffset),
                        paint = paint
                    )
                }
            } else {
                // The rect is transparent, so only the shadow layer shows; one paint serves both
                // edges and gets a new shadow layer before each draw.
                val paint = Paint()
                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.color = transparentColor
                if (!scrolledToStart()) {
                    try {
                        canvas.save()
                        val radius = topShadow.blurRadius.dp.toPx()
                        // Widening by the radius on both sides lets the blur fade past the left
                        // and right edges, and shifting up one radius puts the rect just above
                        // topOffset, so mostly its blur shows. With a 4 dp radius at density 2 the
                        // rect spans x -8 to width + 8.
                        canvas.translate(-radius, -radius)
                        frameworkPaint.setShadowLayer(
                            radius,
                            topShadow.offset.x.dp.toPx(),
                            topShadow.offset.y.dp.toPx(),
                            topShadow.color.toArgb()
                        )
                        canvas.drawRect(
                            left = 0f,
                            top = topOffset,
                            right = size.width + 2.times(radius),
                            bottom = topOffset + radius,
                            paint = paint
                        )
                    } finally {
                        // restore in finally keeps save and restore paired even if drawing throws.
                        canvas.restore()
                    }
                }
                if (!scrolledToEnd()) {
                    try {
                        canvas.save()
                        val radius = bottomShadow.blurRadius.dp.toPx()
                        // Mirrors the top case: shifted down one radius, the rect lies just below
                        // the bottom edge, and cardBottom's upward offset casts the shadow into
                        // view.
                        canvas.translate(-radius, radius)
                        frameworkPaint.setShadowLayer(
                            radius,
                            bottomShadow.offset.x.dp.toPx(),
                            bottomShadow.offset.y.dp.toPx(),
                            bottomShadow.color.toArgb()
                        )
                        canvas.drawRect(
                            left = 0f,
                            top = size.height - radius - bottomOffset,
                            right = size.width + 2 * radius,
                            bottom = size.height - bottomOffset,
                            paint = paint
                        )
                    } finally {
                        canvas.restore()
                    }
                }
            }
        }
    }
}
