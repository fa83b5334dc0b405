package com.talnonex.blink.utils.liveview

/**
 * Command list for write command to device.
 */
public enum class LVCommand(public val commandId: Int) {
    /**
     * NONE holds 0x00, so real commands start at 0x01.
     */
    NONE(0x00),
    LIGHTS_ON(0x01),
    LIGHTS_OFF(0x02),
    ROSIE_MOVE(0x03),
    ROSIE_STOP(0x04),
    ROSIE_HOME(0x05),
    ROSIE_SET_HOME(0x06),
    ROSIE_360(0x07),
    SIREN_ON(0x08),
    SIREN_OFF(0x09)
}
