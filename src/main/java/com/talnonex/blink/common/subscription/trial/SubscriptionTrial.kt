/*
 * Serializable trial window read from starts_at and ends_at keys; period defaults to 0 when the
 * key is absent.
 */
package com.talnonex.blink.common.subscription.trial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionTrial(
    @SerialName("starts_at") val startsAt: String,
    @SerialName("ends_at") val endsAt: String,
    val period: Long = 0L
)
