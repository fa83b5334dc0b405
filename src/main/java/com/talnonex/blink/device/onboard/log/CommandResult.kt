/*
 * Serializable result of a device command, holding a numeric status, a completion flag, and an
 * optional message and type read from snake_case keys.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommandResult(
    val status: Int,
    val complete: Boolean,
    @SerialName("status_msg")
    val statusMessage: String?,
    @SerialName("status_type")
    val statusType: String?,
)
