/*
 * Sets the overlay description for an event with no media, picking the text by event type and
 * linking it to the non-media details URL.
 */
package com.talnonex.blink.player

import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.video.clip.media.EventType

internal suspend fun ClipPlayerFragment.setupForNonMediaEvent(source: EventType) {
    // Only BUTTON_PRESS gets its own text.
    val description = when (source) {
        EventType.BUTTON_PRESS -> R.string.non_media_event_ding_no_plan_desc
        else -> R.string.non_media_event_no_plan_desc
    }
    binding.overlayTextDesc.setTextWithUrls(description, UrlKey.NON_MEDIA_EVENT_DETAILS)
}
