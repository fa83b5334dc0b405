/*
 * Describes a banner whose type, end time and day count are each nullable, so any may be missing.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class SubscriptionBanner(
    @SerializedName("flat_type")
    val type: SubscriptionBannerType?,
    @SerializedName("ends_at")
    val endsAt: OffsetDateTime?,
    @SerializedName("days_left_to_show_banner")
    val daysLeftToShowBanner: Long?,
)
