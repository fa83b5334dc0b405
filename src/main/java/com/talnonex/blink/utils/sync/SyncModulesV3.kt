/*
 * Holds one sync module record as read from JSON by Gson. Each @SerializedName maps a snake_case
 * key to a camelCase property, and keys without the annotation, such as status or name, must match
 * the property name itself.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName

/**
 * Properties with defaults can be left out when constructing in Kotlin. The plain String fields
 * and the nullable type, subtype, subscriptionId and vo9Compatible have no default, so callers
 * must always pass them.
 */
data class SyncModulesV3(var id: Long = 0,
                         @SerializedName("created_at") var createdAt: String,
                         @SerializedName("updated_at") var updatedAt: String,
                         @SerializedName("onboarded") var isOnboarded: Boolean = false,
                         var status: String,
                         var name: String,
                         @SerializedName("serial") var serialNumber: String,
                         @SerializedName("wifi_strength") var wifiStrength: Int = 0,
                         @SerializedName("network_id") var networkId: Long = 0,
                         @SerializedName("fw_version") var firmwareVersion: String,
                         @SerializedName("local_storage_compatible") var isLocalStorageCompatible: Boolean = false,
                         @SerializedName("local_storage_enabled") var isLocalStorageEnabled: Boolean = false,
                         @SerializedName("local_storage_status") var localStorageStatus: String? = null,
                         var type: String?,
                         var subtype: String?,
                         @SerializedName("subscription_id") var subscriptionId: Long?,
                         @SerializedName("vo9_compatible") var vo9Compatible: Boolean?
)
