/*
 * Serializable subscription cycle record: state and action must be present to decode, while cycle
 * time and trial details default to null.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.trial.SubscriptionTrial
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionCycle(
    val state: String,
    val action: String,
    @SerialName("cycle_at")
    val cycleAt: String? = null,
    val trial: SubscriptionTrial? = null
)
