package com.talnonex.blink.home.system.tracking

/**
 * Floodlight status values whose tags CameraStatusEvent records under FLOODLIGHT_STATUS.
 */
enum class FloodlightStatusEvent(val tag: String) {
    LOW_BATTERY("low_battery"),
    OFFLINE("offline")
}
