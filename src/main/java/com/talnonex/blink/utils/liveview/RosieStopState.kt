package com.talnonex.blink.utils.liveview

/**
 * When moving rosie, it takes some time to slow down and this means we need to send additional packets to Rosie,
 * after the user has released the dpad.
 */
enum class RosieStopState {
    ROSIE_STOP_ON_RELEASE, ROSIE_STOP_SENT, ROSIE_NOT_STOPPING
}
