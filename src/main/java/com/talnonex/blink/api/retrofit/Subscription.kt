/*
 * Models one subscription read from JSON: SerializedName maps the snake_case keys onto camelCase
 * fields, and cycle and plan nest their own objects.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class Subscription(
    val id: Long,
    @SerializedName("created_at")
    val createdAt: OffsetDateTime,
    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime,
    @SerializedName("flat_type")
    val type: String,
    val target: String?,
    @SerializedName("target_id")
    val targetId: Long,
    val active: Boolean,
    val attached: Boolean,
    val cycle: SubscriptionCycle,
    val plan: SubscriptionPlan,
)
