/*
 * Lists the stages of creating a system: idle, in progress, then success or failure.
 */
package com.talnonex.blink.device.onboard.system

enum class SystemCreationProgress {
    IDLE,
    WAITING,
    SUCCESS,
    FAILURE
}
