/*
 * Sorts devices into attachable, already attached and ineligible lists, each holding DeviceInfo
 * entries.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class DeviceAttachEligibilities(
    val attachable: List<DeviceInfo>,
    @SerializedName("already_attached")
    val alreadyAttached: List<DeviceInfo>,
    val ineligible: List<DeviceInfo>,
)
