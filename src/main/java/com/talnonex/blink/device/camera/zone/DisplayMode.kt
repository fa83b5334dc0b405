/*
 * Names the two kinds of zone that can be displayed.
 */
package com.talnonex.blink.device.camera.zone

enum class DisplayMode {
    ACTIVITY_ZONES, PRIVACY_ZONES
}
