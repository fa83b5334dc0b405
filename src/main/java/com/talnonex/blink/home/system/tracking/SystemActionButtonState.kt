package com.talnonex.blink.home.system.tracking

/**
 * Enabled, disabled or unavailable states for system action buttons, each with a tag.
 */
enum class SystemActionButtonState(val tag: String) {
    ENABLED("enabled"),
    DISABLED("disabled"),
    UNAVAILABLE("unavailable")
}
