/*
 * Maps the server's reason string for missing media to an enum, with NONE as the fallback.
 */
package com.talnonex.blink.video.clip.media

enum class NoMediaReason(private val reason: String) {
    MOTION_RECORDING_DISABLED("motion_recording_disabled"),
    NO_SUBSCRIPTION("no_subscription"),

    // Fallback for null or unknown reasons
    NONE("none");

    companion object {
        /**
         * Matches the exact string, so "no_subscription" gives NO_SUBSCRIPTION, while null or any
         * other value gives NONE.
         */
        fun from(reason: String?): NoMediaReason {
            return entries.firstOrNull { it.reason == reason } ?: NONE
        }
    }
}
