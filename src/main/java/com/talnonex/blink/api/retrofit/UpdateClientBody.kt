/*
 * Request body carrying one notification key, sent as "notification_key".
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class UpdateClientBody(
    @SerializedName("notification_key")
    val notificationKey: String
)
