/*
 * Lists the three digital chime sounds a user can choose between.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

enum class DigitalChimeSound {
    GOOD,
    SHORT,
    LONG
}
