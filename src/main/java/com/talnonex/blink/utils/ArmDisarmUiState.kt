package com.talnonex.blink.utils

/**
 * An enum that describes all UI states of the Arm Disarm Button
 */
enum class ArmDisarmUiState {
    ARMED, DISARMED, ARMING, DISARMING
}
