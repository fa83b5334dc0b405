/*
 * Gson maps the target id and type to the snake_case keys target_id and target_type.
 */
package com.talnonex.blink.common.subscription.basic

import com.google.gson.annotations.SerializedName

data class AttachPlanBody(
    @SerializedName("target_id")
    val targetId: Long,
    @SerializedName("target_type")
    val targetType: String
)
