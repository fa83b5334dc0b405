/*
 * Serializable subscription banner payload; every field is optional and becomes null when the
 * input omits it.
 */
package com.talnonex.blink.common.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionBanner(
    @SerialName("flat_type")
    val type: String? = null,
    @SerialName("ends_at")
    val endsAt: String? = null,
    @SerialName("days_left_to_show_banner")
    val daysLeftToShowBanner: Long? = null
)
