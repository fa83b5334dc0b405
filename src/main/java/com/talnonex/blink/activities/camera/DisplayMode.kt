/*
 * Lists two display modes, activity zones and privacy zones.
 */
package com.talnonex.blink.activities.camera

enum class DisplayMode {
    ACTIVITY_ZONES,
    PRIVACY_ZONES
}
