/*
 * Accessory messages, each with a fixed integer id from 0 to 7.
 */
package com.talnonex.blink.utils.liveview

enum class LiveViewAccessoryMessage(val id: Int) {
    LIGHTS_OFF(0), LIGHTS_ON(1), POSITION(2), HOME_POSITION(3), ROSIE_LIMITS(4), ROSIE_PAN_360_COMPLETE(5), SIREN_OFF(6), SIREN_ON(7)
}
