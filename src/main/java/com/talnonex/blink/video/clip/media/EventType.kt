/*
 * Converts between backend event source strings and enum constants, and toString returns the
 * source string.
 */
package com.talnonex.blink.video.clip.media

enum class EventType(val source: String) {
    MOTION("pir"),
    BUTTON_PRESS("button_press"),
    LIVE_VIEW("liveview"),
    SNAPSHOT("snapshot"),
    CV_MOTION("cv_motion");

    override fun toString(): String {
        return source
    }

    companion object {
        /**
         * Null or unmatched sources fall back to MOTION, so "unknown" resolves to MOTION, whose
         * string is "pir".
         */
        fun get(source: String?): EventType {
            return values().firstOrNull { it.source == source } ?: MOTION
        }
    }
}
