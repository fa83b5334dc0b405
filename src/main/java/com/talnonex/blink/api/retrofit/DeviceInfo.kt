/*
 * One device in an eligibility list, keyed by target ID and type.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("target_id")
    val targetId: Long,
    @SerializedName("target_type")
    val targetType: String,
)
