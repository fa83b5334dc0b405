package com.talnonex.blink.home.system.tracking

/**
 * Gives floodlight on and off states fixed tag strings.
 */
enum class FloodlightButtonState(val tag: String) {
    ON("on"),
    OFF("off")
}
