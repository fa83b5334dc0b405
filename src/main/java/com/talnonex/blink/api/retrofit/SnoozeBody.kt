/*
 * Request body for a snooze call that holds a single integer duration.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

/**
 * snoozeDuration is serialized under the JSON key snooze_time.
 */
data class SnoozeBody(
    @SerializedName("snooze_time")
    val snoozeDuration: Int
)
