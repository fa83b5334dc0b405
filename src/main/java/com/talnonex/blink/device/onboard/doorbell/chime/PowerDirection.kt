/*
 * A two-valued enum naming either an increase or a decrease.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

enum class PowerDirection {
    INCREASE,
    DECREASE
}
