/*
 * Maps a popup's string type extra to a known kind, falling back to UNKNOWN.
 */
package com.talnonex.blink.home.popup

enum class BrazePopupType(val type: String) {
    DIALOG("dialog"),
    UNKNOWN("unknown");

    override fun toString(): String = type

    companion object {
        fun get(type: String?) = BrazePopupType.values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
