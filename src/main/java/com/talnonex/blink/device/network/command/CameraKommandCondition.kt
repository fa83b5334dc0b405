/*
 * Maps the server's state_condition strings to command states.
 */
package com.talnonex.blink.device.network.command

enum class CameraKommandCondition(val condition: String) {
    NEW("new"),
    RUNNING("running"),
    DONE("done"),
    ERROR("error"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches exactly and returns UNKNOWN for null or unlisted values.
         */
        fun from(condition: String?): CameraKommandCondition {
            return CameraKommandCondition.entries.firstOrNull { it.condition == condition }
                ?: UNKNOWN
        }
    }

}
