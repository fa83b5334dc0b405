package com.talnonex.blink.utils.liveview

/**
 * Generic LiveView States. For LiveViewFragment - this depends on LiveViewState, the DevicesOnline and CurrentViewIsMinimized
 */
enum class LiveViewState {
    BLANK, HAS_CAMERA_INFO, HAS_CAMERA_INFO_DEBUG_MODE, PLAYING_LIVE_VIEW, STOPPED
}
