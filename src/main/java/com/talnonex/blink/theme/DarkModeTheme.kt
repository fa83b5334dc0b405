/*
 * Maps a stored integer preference to a dark mode choice, and treats any unknown value as
 * following the system.
 */
package com.talnonex.blink.theme

enum class DarkModeTheme(val prefValue: Int) {
    SYSTEM(0),
    LIGHT(1),
    DARK(2);

    companion object {
        // pref int -> enum
        @JvmStatic
        fun fromInt(prefValue: Int): DarkModeTheme {
            return when (prefValue) {
                0 -> SYSTEM
                1 -> LIGHT
                2 -> DARK
                else -> SYSTEM
            }
        }
    }
}
