/*
 * Maps a target string to a camera command target, falling back to UNKNOWN for null or unmatched
 * strings.
 */
package com.talnonex.blink.device.network.command

enum class CameraKommandTarget(val target: String) {
    LFR("camera"),
    OWL("owl"),
    DOORBELL("doorbell"),
    UNKNOWN("unknown")
    ;

    companion object {
        fun from(target: String?): CameraKommandTarget =
            entries.firstOrNull { it.target == target } ?: UNKNOWN
    }
}
