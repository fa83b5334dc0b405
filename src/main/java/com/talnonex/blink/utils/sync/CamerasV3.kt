/*
 * Holds one camera record as read from or written to JSON with Gson, and maps each snake_case key
 * onto a Kotlin property through @SerializedName. Properties without the annotation follow the
 * naming policy of whichever Gson instance reads the record. The class also serves as a
 * CameraModel and supplies its type through the overridden property. The companion holds the key
 * strings.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.camera.CameraModel
import com.talnonex.blink.common.device.camera.video.VideoNetworkType

/**
 * thumbnailTimestamp and snoozeTimeRemaining are the only nullable properties; networkType
 * defaults to the tag of VideoNetworkType.WIFI when the class is built in Kotlin without one.
 */
data class CamerasV3(
    var id: Long = 0,
    @SerializedName(CREATED_AT)
    var createdAt: String,
    @SerializedName(UPDATED_AT)
    var updatedAt: String,
    var name: String,
    var enabled: Boolean = false,
    var thumbnail: String,
    @SerializedName(THUMBNAIL_TIMESTAMP)
    val thumbnailTimestamp: Long?,
    var status: String,
    var battery: String,
    @SerializedName(USAGE_RATE)
    var usageRate: Boolean = false,
    @SerializedName(NETWORK_ID)
    var networkId: Long = 0,
    override var type: String,
    var issues: List<String>,
    var signals: CameraSignals,
    @SerializedName(LOCAL_STORAGE_COMPATIBLE)
    var isLocalStorageCompatible: Boolean = false,
    @SerializedName(LOCAL_STORAGE_ENABLED)
    var isLocalStorageEnabled: Boolean = false,
    @SerializedName(SUBSCRIPTION_ID)
    var subscriptionId: Long,
    @SerializedName(SNOOZE_TIME)
    var snoozeTimeRemaining: Int? = null,
    var color: CameraColor,
    var serial: String,
    @SerializedName(NETWORK_TYPE)
    var networkType: String = VideoNetworkType.WIFI.tag,
    @SerializedName(VO9_COMPATIBLE)
    var vo9Compatible: Boolean = false
) : CameraModel {
    /**
     * The keys are const because annotation arguments must be compile-time constants, and private
     * keeps them local to this class.
     */
    companion object {
        private const val UPDATED_AT = "updated_at"
        private const val CREATED_AT = "created_at"
        private const val USAGE_RATE = "usage_rate"
        private const val NETWORK_ID = "network_id"
        private const val SNOOZE_TIME = "snooze_time_remaining"
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val LOCAL_STORAGE_COMPATIBLE = "local_storage_compatible"
        private const val LOCAL_STORAGE_ENABLED = "local_storage_enabled"
        private const val NETWORK_TYPE = "network_type"
        private const val THUMBNAIL_TIMESTAMP = "thumbnail_timestamp"
        private const val VO9_COMPATIBLE: String = "vo9_compatible"
    }
}
