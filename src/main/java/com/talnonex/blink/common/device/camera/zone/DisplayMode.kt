/*
 * Names the two kinds of zone a camera grid can show: activity or privacy.
 */
package com.talnonex.blink.common.device.camera.zone

enum class DisplayMode {
    ACTIVITY_ZONES,
    PRIVACY_ZONES
}
