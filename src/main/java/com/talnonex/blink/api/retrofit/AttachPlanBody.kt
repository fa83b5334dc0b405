/*
 * Request body for attachPlan naming the target device by ID and type.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class AttachPlanBody(
    @SerializedName("target_id")
    val targetId: Long,
    @SerializedName("target_type")
    val targetType: String,
)
