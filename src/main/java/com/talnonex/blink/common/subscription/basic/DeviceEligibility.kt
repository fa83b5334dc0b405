/*
 * Holds DeviceInfo entries in three Gson-mapped lists; only alreadyAttached is read from a renamed
 * key.
 */
package com.talnonex.blink.common.subscription.basic

import com.google.gson.annotations.SerializedName

data class DeviceEligibility(
    val attachable: List<DeviceInfo>,
    @SerializedName("already_attached")
    val alreadyAttached: List<DeviceInfo>,
    val ineligible: List<DeviceInfo>
)
