/*
 * Widget events for start and stop, display readiness, two-way audio support, microphone readiness
 * and single taps.
 */
package com.talnonex.blink.utils.liveview

/**
 * These define possible widget interactions
 */
enum class LiveViewWidgetCallback {
    STARTED_NOTIFICATION,
    READY_FOR_DISPLAY,
    STOPPED_NOTIFICATION,
    STOPPED_UNEXPECTEDLY,
    SUPPORT_TWO_WAY,
    SUPPORT_TWO_WAY_NO_AEC,
    MICROPHONE_READY,
    SINGLE_TAP,
}
