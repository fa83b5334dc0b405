/*
 * Holds a trial's start and end times from starts_at and ends_at, plus its period.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class SubscriptionTrial(
    @SerializedName("starts_at")
    val startsAt: OffsetDateTime,
    @SerializedName("ends_at")
    val endsAt: OffsetDateTime,
    val period: Long,
)
