package com.talnonex.blink.video.clip

import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName

/**
 * Tracks Clip List load metrics.
 */
class ClipListLoadEvent(
    mediaCount: Int,
    clipCount: Int,
    momentCount: Int,
    momentsEnabled: Boolean,
    filtersApplied: Boolean
) : TrackingEvent.Generic(
    eventName = EventName.CLIP_LIST_LOADED,
    EventDataKey.MEDIA_COUNT to mediaCount,
    EventDataKey.CLIP_COUNT to clipCount,
    EventDataKey.MOMENT_COUNT to momentCount,
    EventDataKey.MOMENTS_ENABLED to momentsEnabled,
    EventDataKey.FILTERS_APPLIED to filtersApplied
)
