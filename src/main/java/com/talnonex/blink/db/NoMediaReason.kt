/*
 * Reasons why no media is available, with NONE for no reason and OTHER for any reason not listed.
 */
package com.talnonex.blink.db

enum class NoMediaReason {
    MOTION_RECORDING_DISABLED,
    NO_SUBSCRIPTION,
    NONE,
    OTHER,
}
