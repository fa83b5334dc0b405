/*
 * Holds the homescreen response as read by Gson. Each property takes its own snake_case name as
 * the JSON key unless a SerializedName gives another. Every section except changed is nullable, so
 * a missing key can stay null. VideoStats and HomescreenAccount are nested here and are also used
 * by HomescreenV4.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.EntitlementHomescreen
import com.talnonex.blink.api.retrofit.SubscriptionHomescreen
import com.talnonex.blink.common.account.TivLockStatus

/**
 * subscriptions and entitlements are the only var properties, so they alone can be replaced after
 * the object is built.
 */
class HomescreenV3(
    val changed: Boolean = false,
    val networks: Array<NetworksV3>? = null,
    val sync_modules: Array<SyncModulesV3>? = null,
    val cameras: Array<CamerasV3>? = null,
    val owls: Array<OwlsV3>? = null,
    val doorbells: Array<DoorbellsV3>? = null,
    val video_stats: VideoStats? = null,
    val whats_new: WhatsNew? = null,
    val device_limits: DeviceLimits? = null,
    val account: HomescreenAccount? = null,
    var subscriptions: SubscriptionHomescreen? = null,
    var entitlements: EntitlementHomescreen? = null,

    @SerializedName("tiv_lock_status")
    val tivLockStatus: TivLockStatus? = null,

    val accessories: Accessories? = null,
) {
    /**
     * auto_delete_days keeps its JSON name, while the options list is renamed. Only the options
     * list and unwatched may be null.
     */
    data class VideoStats(
        val storage: Float,
        val auto_delete_days: Int,
        @SerializedName("auto_delete_day_options")
        val autoDeleteDayOptions: List<Int>?,
        val unwatched: Long?
    )

    /**
     * Each flag is a non-null Boolean read from its snake_case key.
     */
    data class HomescreenAccount(

        val id: Long,

        @SerializedName("email_verified")
        val emailVerified: Boolean,

        @SerializedName("email_verification_required")
        val emailVerificationRequired: Boolean,

        @SerializedName("amazon_account_linked")
        val amazonAccountLinked: Boolean
    )
}
