package com.talnonex.blink.utils.liveview

/**
 * Accessory messages for live view.
 */
public enum class LiveViewMessage {
    /**
     * Rosie was moved to boundary (right or left side).
     */
    LIMIT_REACHED,

    /**
     * Rosie was moved to default position.
     */
    ROSIE_AT_DEFAULT_POSITION,

    /**
     * No status to handle. (default is idle).
     */
    NONE
}
