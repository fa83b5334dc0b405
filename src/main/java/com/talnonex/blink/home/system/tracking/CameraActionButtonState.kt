package com.talnonex.blink.home.system.tracking

/**
 * Tags for camera action button states, which CameraStatusEvent records under MOTION_DETECTION or
 * SNOOZE.
 */
enum class CameraActionButtonState(val tag: String) {
    ENABLED("enabled"),
    DISABLED("disabled"),
    UNAVAILABLE("unavailable")
}
