/*
 * Enum of the two chime types, MECHANICAL and DIGITAL; it holds no data.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

enum class ChimeType {
    MECHANICAL,
    DIGITAL
}
