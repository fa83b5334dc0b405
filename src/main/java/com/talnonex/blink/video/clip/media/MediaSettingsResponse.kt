/*
 * Gson model of media settings: whether storage is capped, the offered ttl_period options and the
 * current ttl_period.
 */
package com.talnonex.blink.video.clip.media

import com.google.gson.annotations.SerializedName

data class MediaSettingsResponse(
    @SerializedName("capped_capacity_storage")
    val cappedCapacityStorage: Boolean = false,
    @SerializedName("ttl_period_options") val ttlPeriodOptions: List<Int>,
    @SerializedName("ttl_period") val ttlPeriod: Int,
)
