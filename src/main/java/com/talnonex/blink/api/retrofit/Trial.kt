/*
 * Gson model of a trial: whether it is active, its end as text, and its days remaining.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class Trial(
    val active: Boolean,
    @SerializedName("ends_at")
    val endsAt: String,
    @SerializedName("days_remaining")
    val daysRemaining: Int
)
