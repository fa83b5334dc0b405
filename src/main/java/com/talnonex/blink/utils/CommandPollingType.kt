/*
 * Kinds of command that a CurrentCommandPoll can be tracking.
 */
package com.talnonex.blink.utils

enum class CommandPollingType {
    Arm,
    Disarm,
    Enable,
    Disable,
    Thumbnail,
    LiveView,
    FloodlightOn,
    FloodlightOff,
    Other
}
