/*
 * Models a subscription record read with kotlinx.serialization, mapping snake_case keys to
 * properties.
 */
package com.talnonex.blink.common.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null only where a default exists; every other field, cycle and plan
 * included, is required, so decoding fails without it.
 */
@Serializable
data class Subscription(
    val id: Long,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("flat_type") val type: String,
    val target: String? = null,
    @SerialName("target_id") val targetId: Long? = null,
    val active: Boolean,
    val attached: Boolean,
    @SerialName("subscription_source") val source: String? = null,
    val cycle: SubscriptionCycle,
    val plan: SubscriptionPlan,
)
