/*
 * Models the same homescreen payload as HomescreenV3, but its properties are camelCase and map to
 * snake_case keys through SerializedName. It reuses HomescreenV3's VideoStats and
 * HomescreenAccount and the same device array types.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.EntitlementHomescreen
import com.talnonex.blink.api.retrofit.SubscriptionHomescreen
import com.talnonex.blink.common.account.TivLockStatus

/**
 * Unlike HomescreenV3, accessories is a List of Accessory rather than an Accessories object.
 */
class HomescreenV4(
    val changed: Boolean = false,
    val networks: Array<NetworksV3>? = null,
    @SerializedName("sync_modules")
    val syncModules: Array<SyncModulesV3>? = null,
    val cameras: Array<CamerasV3>? = null,
    val owls: Array<OwlsV3>? = null,
    val doorbells: Array<DoorbellsV3>? = null,
    @SerializedName("video_stats")
    val videoStats: HomescreenV3.VideoStats? = null,
    @SerializedName("whats_new")
    val whatsNew: WhatsNew? = null,
    @SerializedName("device_limits")
    val deviceLimits: DeviceLimits? = null,
    val account: HomescreenV3.HomescreenAccount? = null,
    var subscriptions: SubscriptionHomescreen? = null,
    var entitlements: EntitlementHomescreen? = null,
    @SerializedName("tiv_lock_status")
    val tivLockStatus: TivLockStatus? = null,

    val accessories: List<Accessory>? = null
)
