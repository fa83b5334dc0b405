package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * A clip as the media-changed endpoint sends it; MediaEntry stores it and SyncIntentService pages it.
 */
data class OldMedia(
    val id: Long,
    @SerializedName("created_at")
    val createdAt: OffsetDateTime? = null,
    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime? = null,
    val deleted: Boolean = false,
    val device: String? = null,
    @SerializedName("device_id")
    val deviceId: Long? = null,
    @SerializedName("device_name")
    val deviceName: String? = null,
    @SerializedName("network_id")
    val networkId: Long = 0,
    @SerializedName("network_name")
    val networkName: String? = null,
    val type: String? = null,
    val source: String? = null,
    val watched: Boolean? = null,
    val thumbnail: String? = null,
    val media: String? = null,
    val metadata: MediaMetaData? = null
)
