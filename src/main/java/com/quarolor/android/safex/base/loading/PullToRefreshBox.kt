/*
 * Wraps content in a Box that reacts to pull-to-refresh gestures and shows the Material 3
 * indicator at the top center. One remembered state object is shared by the gesture modifier, the
 * indicator and, in dark theme, an empty outline box, so all three follow the same pull distance.
 * isRefreshing comes only from the caller, so the spinning state lasts until the caller turns it
 * off.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.loading

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.pullToRefreshIndicator
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    indicatorColor: Color = SafeTheme.colors.primaryBase,
    containerColor: Color = SafeTheme.colors.surface,
    threshold: Dp = 80.dp,
    content: @Composable BoxScope.() -> Unit
) {
    val state = rememberPullToRefreshState()
    Box(
        modifier.pullToRefresh(
            state = state,
            isRefreshing = isRefreshing,
            enabled = enabled,
            threshold = threshold,
            onRefresh = onRefresh
        ),
    ) {
        // Content is composed first, so the indicator declared after it in the Box draws on top of
        // it.
        content()
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            containerColor = containerColor,
            color = indicatorColor,
            threshold = threshold,
        )
        // In dark theme the indicator gets an outline drawn over it
        if (isSystemInDarkTheme()) {
            val shape = SafeTheme.shapes.round
            // This box reuses the indicator's own positioning modifier with the same state,
            // threshold and shape but no elevation, so the 1dp border sits exactly on the moving
            // indicator.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .pullToRefreshIndicator(
                        state = state,
                        isRefreshing = isRefreshing,
                        threshold = threshold,
                        shape = shape,
                        elevation = 0.dp
                    )
                    .border(1.dp, SafeTheme.colors.depthBorder, shape)
            )
        }
    }
}
