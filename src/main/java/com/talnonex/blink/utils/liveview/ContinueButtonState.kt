package com.talnonex.blink.utils.liveview

/**
 * Represents whether The "Tap to Continue" button will be seen on screen or not, Used in conjunction with the
 * single tap to pause/unpause functionality.
 */
enum class ContinueButtonState {
    NONE,
    DISPLAY,
    HIDE,
    DISPLAYING,
    DISABLE
}
