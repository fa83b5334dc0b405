/*
 * The filters at one point in time: tags and device ids mapped to on or off, and a date range,
 * where null means no date filter.
 */
package com.talnonex.blink.video.clip

import com.talnonex.blink.video.clip.filter.DateFilterItem

data class FilterSnapshot(
    val tags: Map<ClipTag, Boolean>,
    val devices: Map<Long, Boolean>,
    val dateFilter: DateFilterItem?
)
