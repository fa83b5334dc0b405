/*
 * Pairs each accessory command with an id from 0x00 to 0x07. These ids differ from LVCommand's:
 * lights off, for example, is 0x00 here but 0x02 there.
 */
package com.talnonex.blink.utils.liveview

/**
 * Command list for accessory commands.
 */
public enum class IncomingCommand(public val commandId: Int) {
    ACCESSORY_LIGHTS_OFF(0x00),
    ACCESSORY_LIGHTS_ON(0x01),
    ACCESSORY_POSITION(0x02),
    ACCESSORY_HOME_POSITION(0x03),
    ACCESSORY_ROSIE_LIMITS(0x04),
    ACCESSORY_ROSIE_PAN_360_COMPLETE(0x05),
    ACCESSORY_SIREN_OFF(0x06),
    ACCESSORY_SIREN_ON(0x07)
}
