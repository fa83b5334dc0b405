/*
 * Possible answers for how a mechanical chime sounded.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

enum class MechanicalChimeSound {
    GOOD,
    SOFT,
    LOUD
}
