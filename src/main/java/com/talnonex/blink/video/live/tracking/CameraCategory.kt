/*
 * Lists camera categories, each paired with a lowercase string label.
 */
package com.talnonex.blink.video.live.tracking

enum class CameraCategory(val category: String) {
    DOORBELL("doorbell"),
    LFR("lfr"),
    WIFI("wifi"),
    UNKNOWN("unknown"),
}
