/*
 * Gson body for adding a network: only name is required, and timeZone is written as time_zone.
 */
package com.talnonex.blink.common.system

import com.google.gson.annotations.SerializedName

data class AddNetworkBody(
    val name: String,
    val network: Int? = null,
    val description: String? = null,
    val locale: String? = null,
    @SerializedName("time_zone") val timeZone: String? = null,
    val dst: Boolean? = null,
)
