/*
 * Gson body that pairs a request UUID with a tulsa_id under snake_case JSON names.
 */
package com.talnonex.blink.utils

import com.google.gson.annotations.SerializedName

data class SubscriptionRequestStatusBody(
    @SerializedName("request_uuid")
    val requestUuid: String,
    @SerializedName("tulsa_id")
    val tulsaId: Long
)
