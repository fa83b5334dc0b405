package com.quarolor.android.safex.base.card

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.delay
import unnamed.SafeTheme
import kotlin.time.Duration

/**
 * The status of [IconProgressCard] at [currentStatusIndex], in the small body style; an
 * unspecified [statusColor] keeps the color around it.
 */
@Composable
internal fun IconProgressCardStatuses(
    modifier: Modifier,
    statuses: List<String>,
    statusColor: Color,
    statusMaxLines: Int,
    currentStatusIndex: MutableIntState,
) {
    Text(
        text = statuses[currentStatusIndex.intValue.coerceIn(statuses.indices)],
        modifier = modifier,
        color = statusColor,
        maxLines = statusMaxLines,
        overflow = TextOverflow.Ellipsis,
        style = SafeTheme.typography.bodySmallLight,
    )
}

/**
 * Shows each status for [statusesTransitionDelay], fades it out over [statusesTransitionTime],
 * moves to the next one (after the last comes the first again) and fades that in; runs until
 * cancelled.
 */
internal suspend fun runStatusCycle(
    statusesTransitionDelay: Duration,
    statusesTransitionTime: Duration,
    statuses: List<String>,
    isVisible: MutableState<Boolean>,
    currentStatusIndex: MutableIntState,
) {
    while (true) {
        delay(statusesTransitionDelay)
        isVisible.value = false
        delay(statusesTransitionTime)
        currentStatusIndex.intValue = (currentStatusIndex.intValue + 1) % statuses.size
        isVisible.value = true
        delay(statusesTransitionTime)
    }
}
