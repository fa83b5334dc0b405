package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

/**
 * The homescreen's subscriptions stamp; updatedAt is nullable, so a missing updated_at still parses.
 */
data class SubscriptionHomescreen(
    @SerializedName("updated_at")
    val updatedAt: String?,
)
