/*
 * Four live view kinds, with UNKNOWN declared first, so its ordinal is zero.
 */
package com.talnonex.blink.utils.liveview

enum class LiveViewType {
    UNKNOWN, JOIN_LIVE_MOTION_EVENT, LIVE_VIEW, MOTION_EVENT_OVER_VIEW_CLIP
}
