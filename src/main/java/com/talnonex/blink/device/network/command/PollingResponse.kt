/*
 * Describes a polling reply decoded by kotlinx.serialization; when the polling_interval or
 * polling_duration keys are missing, they fall back to 3000 and 300000.
 */
package com.talnonex.blink.device.network.command

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PollingResponse(
    val status: String,
    @SerialName("polling_interval")
    val pollingInterval: Long = 3000L,
    @SerialName("polling_duration")
    val pollingDuration: Long = 300000L,
    val code: Int? = null,
    val message: String? = null
) {
    /**
     * The status field stays a plain String, and decoding does not map it to this enum.
     */
    @Suppress("unused")
    enum class Status(val value: String) {
        SUCCESS("success"),
        FAILED("failed"),
        IN_PROGRESS("in_progress"),
    }
}
