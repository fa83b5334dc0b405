/*
 * Holds a subscription trial reply parsed by Gson; every field is nullable, and snake_case JSON
 * keys map through SerializedName.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class SubscriptionTrialResponse(
    val command: String? = null,
    @SerializedName("command_id")
    val commandId: Long? = null,
    val trial: Trial? = null,
    val plan: Plan? = null,
    @SerializedName("show_post_ob_cloud_storage_screen")
    val showPostObCloudStorageScreen: Boolean? = null,
)
