package com.talnonex.blink.device.network.command

import com.google.gson.annotations.SerializedName

/**
 * This is a base level class from which all different kommands for supervisor (and other)
 * interactions are derived from.
 */
open class SupervisorKommand(
    val networkId: Long,
    val complete: Boolean,
    val status: Int, // Should be an enum for help with meaning
    @SerializedName("status_msg")
    val statusMessage: String,
    @SerializedName("status_type")
    val statusType: String?, // TODO: Needs mapping
    @SerializedName("status_code")
    val statusCode: Int = 0,
) {

    /**
     * Both must hold, so this stays false until the command completes, even if status is already
     * 0.
     */
    fun isSuccessful(): Boolean = complete && status == STATUS_SUCCESS

    /**
     * Private, so callers can only test success through isSuccessful.
     */
    private companion object {
        @Deprecated("Now success is only defined as 0, so this may not be useful.")
        const val STATUS_SUCCESS = 0
    }

}
