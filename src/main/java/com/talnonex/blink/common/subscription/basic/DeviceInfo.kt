/*
 * Has the same target_id and target_type mapping as AttachPlanBody and is the element type of
 * DeviceEligibility's lists.
 */
package com.talnonex.blink.common.subscription.basic

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("target_id")
    val targetId: Long,
    @SerializedName("target_type")
    val targetType: String
)
