/*
 * Wraps a DeviceEligibility that Gson reads from the device_eligibility key.
 */
package com.talnonex.blink.common.subscription.basic

import com.google.gson.annotations.SerializedName

data class DeviceEligibilityResponse(
    @SerializedName("device_eligibility")
    val deviceEligibility: DeviceEligibility
)
