/*
 * Filter entry for a date range given as epoch-millisecond bounds.
 */
package com.talnonex.blink.video.clip.filter

import org.threeten.bp.Duration
import org.threeten.bp.Instant

class DateFilterItem(
    val startTimestamp: Long,
    val endTimestamp: Long,
) : FilterItem {
    /**
     * Whole days, truncated, so 36 hours (129,600,000 ms) gives 1.
     */
    val daysBetween: Int =
        Duration.between(Instant.ofEpochMilli(startTimestamp), Instant.ofEpochMilli(endTimestamp))
            .toDays().toInt()
}
