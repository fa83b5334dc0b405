/*
 * Builds a moment-buffering tracking event whose properties hold the caller's media id and
 * buffering time, both passed through unchanged.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.log.event.EventName
import com.talnonex.blink.common.log.event.EventProperty
import com.talnonex.blink.common.log.event.EventStreamBlinkEvent
import com.talnonex.blink.video.clip.ClipListRepository.ClipListEventProperty

class MomentBufferingEvent(mediaId: Long, bufferingTime: Long) : EventStreamBlinkEvent {
    override val name: EventName = EventName.MOMENT_BUFFERING
    /**
     * The map is fixed at construction. Its keys come from ClipListEventProperty rather than a
     * tracking-specific property set.
     */
    override val properties: Map<EventProperty, Any> =
        mapOf(
            ClipListEventProperty.MEDIA_ID to mediaId,
            ClipListEventProperty.BUFFERING_TIME to bufferingTime
        )
}
