package com.talnonex.blink.utils.liveview

/**
 * Represents the Extended Liveview states
 */
enum class LiveViewLength {
    REGULAR, EXTENDED
}
