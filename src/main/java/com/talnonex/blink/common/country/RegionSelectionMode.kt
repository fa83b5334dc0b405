/*
 * Maps a selection-mode string to an enum constant.
 */
package com.talnonex.blink.common.country

enum class RegionSelectionMode(val mode: String) {
    AUTO("auto"),
    MANUAL("manual");

    companion object {
        fun get(mode: String?): RegionSelectionMode {
            // Null or unmatched strings fall back to AUTO; matching is case-sensitive, so "Manual"
            // yields AUTO.
            return entries.find { it.mode == mode } ?: AUTO
        }
    }
}
