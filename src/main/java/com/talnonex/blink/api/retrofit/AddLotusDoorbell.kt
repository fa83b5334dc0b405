/*
 * Gson model of a doorbell entry: id, token and session keys.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class AddLotusDoorbell(
    val id: Long,
    val token: String,
    @SerializedName("session_keys") val sessionKeys: SessionKeys
)
