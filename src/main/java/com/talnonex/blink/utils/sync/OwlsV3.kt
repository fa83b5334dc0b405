/*
 * Describes a camera of this model as received in JSON, with Gson mapping snake_case keys onto the
 * properties. It implements CameraModel through the overridden type property. Firmware version,
 * thumbnail, its timestamp and subscription id may be null.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.camera.CameraModel

/**
 * id and signals are var so they can be reassigned after creation, and signals and
 * snoozeTimeRemaining default to null when the constructor is called without them.
 */
data class OwlsV3(
    var id: Long,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val name: String,
    override val type: String,
    val onboarded: Boolean,
    val serial: String,
    @SerializedName("fw_version")
    val firmwareVersion: String?,
    val enabled: Boolean,
    val thumbnail: String?,
    @SerializedName("thumbnail_timestamp")
    val thumbnailTimestamp: Long?,
    val status: String,
    @SerializedName("network_id")
    val networkId: Long,
    @SerializedName("local_storage_compatible")
    val isLocalStorageCompatible: Boolean,
    @SerializedName("local_storage_enabled")
    val isLocalStorageEnabled: Boolean,
    @SerializedName("subscription_id")
    val subscriptionId: Long?,
    @SerializedName("snooze_time_remaining")
    val snoozeTimeRemaining: Int? = null,
    val revision: String,
    val color: CameraColor,
    var signals: CameraSignals? = null
) : CameraModel
