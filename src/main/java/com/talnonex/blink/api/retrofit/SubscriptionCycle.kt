/*
 * Holds a cycle's state and action strings plus an optional time and nested trial.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class SubscriptionCycle(
    val state: String,
    val action: String,
    @SerializedName("cycle_at")
    val cycleAt: OffsetDateTime?,
    val trial: SubscriptionTrial?,
)
