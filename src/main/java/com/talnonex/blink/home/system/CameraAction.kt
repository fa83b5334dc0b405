package com.talnonex.blink.home.system

/**
 * Actions offered in a camera tile's more-actions sheet. LIGHT_OFFLINE stands for a light that
 * cannot be switched.
 */
enum class CameraAction {
    REFRESH_THUMBNAIL,
    LIGHT_ON,
    LIGHT_OFF,
    LIGHT_OFFLINE
}
