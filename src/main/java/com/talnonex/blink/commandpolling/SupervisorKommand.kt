/*
 * Command status parsed with Gson field names; it counts as successful only when complete is true
 * and status equals zero.
 */
package com.talnonex.blink.commandpolling

import com.google.gson.annotations.SerializedName

open class SupervisorKommand(
    val networkId: Long,
    val complete: Boolean,
    val status: Int,
    @SerializedName("status_msg") val statusMessage: String,
    @SerializedName("status_type") val statusType: String?
) {

    fun isSuccessful(): Boolean = complete && status == STATUS_SUCCESS

    private companion object {
        @Deprecated("")
        const val STATUS_SUCCESS = 0
    }
}
