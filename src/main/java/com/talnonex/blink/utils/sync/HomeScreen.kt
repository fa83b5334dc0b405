/*
 * Holds the full homescreen response: arrays of networks, sync modules, cameras, owls and
 * doorbells, plus account, subscription, entitlement, access, TIV lock status and accessory data,
 * with snake_case keys mapped through Gson's SerializedName.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.EntitlementHomescreen
import com.talnonex.blink.api.retrofit.SubscriptionHomeScreen
import com.talnonex.blink.common.subscription.AccessHomescreen
import com.talnonex.blink.settings.privacy.TivLockStatus

/**
 * Every property defaults to false or null, so an instance can be built with no arguments and each
 * section must be null-checked. Only subscriptions and entitlements are vars and can be replaced
 * after construction.
 */
class HomeScreen(
    val changed: Boolean = false,
    val networks: Array<NetworksV3>? = null,
    @SerializedName("sync_modules")
    val syncModules: Array<SyncModulesV3>? = null,
    val cameras: Array<CamerasV3>? = null,
    val owls: Array<OwlsV3>? = null,
    val doorbells: Array<DoorbellsV3>? = null,
    @SerializedName("video_stats")
    val videoStats: VideoStats? = null,
    @SerializedName("device_limits")
    val deviceLimits: DeviceLimits? = null,
    val account: HomescreenAccount? = null,
    var subscriptions: SubscriptionHomeScreen? = null,
    var entitlements: EntitlementHomescreen? = null,
    val access: AccessHomescreen? = null,
    @SerializedName("tiv_lock_status")
    val tivLockStatus: TivLockStatus? = null,
    val accessories: List<Accessory>? = null,
)
