/*
 * Immutable mounting-step data; ids default to 0L, wiring defaults false.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

data class MountDoorbellState(
    val networkId: Long = 0L,
    val doorbellId: Long = 0L,
    val isWiring: Boolean = false
)
