/*
 * Wrapper read from the device_eligibility key of the eligibility reply.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class DeviceAttachEligibilityResponse(
    @SerializedName("device_eligibility")
    val deviceAttachEligibilities: DeviceAttachEligibilities,
)
