/*
 * Gson request body for postClientUpdate; notificationKey defaults to null, and Gson's default
 * settings leave null fields out of the JSON.
 */
package com.talnonex.blink.common.account.client

import com.google.gson.annotations.SerializedName

data class ClientUpdatePostBody(
    @SerializedName("app_version")
    val appVersion: String,

    @SerializedName("os_version")
    val osVersion: String,

    @SerializedName("client_name")
    val clientName: String,

    @SerializedName("notification_key")
    val notificationKey: String? = null,
)
