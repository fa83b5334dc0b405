/*
 * Models one doorbell from the homescreen payload as a data class read by Gson, whose
 * SerializedName annotations map snake_case JSON keys onto the Kotlin properties. Implementing
 * CameraModel lets the type field be read through that interface.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.camera.CameraModel
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode

/**
 * Only id is a var, so it is the only field that can be reassigned after parsing. thumbnailUrl,
 * thumbnailTimestamp, battery and snoozeTimeRemaining are nullable, and only snoozeTimeRemaining
 * has a default, so a constructor call may leave it out.
 */
data class DoorbellsV3(
    var id: Long,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("thumbnail")
    val thumbnailUrl: String?,
    @SerializedName("thumbnail_timestamp")
    val thumbnailTimestamp: Long?,
    val name: String,
    override val type: String,
    val onboarded: Boolean,
    @SerializedName("serial")
    val serialNumber: String,
    @SerializedName("fw_version")
    val firmwareVersion: String,
    val battery: String?,
    val enabled: Boolean,
    val status: String,
    val issues: List<String>,
    val signals: CameraSignals,
    @SerializedName("network_id")
    val networkId: Long,
    @SerializedName("local_storage_enabled")
    val localStorageEnabled: Boolean,
    @SerializedName("local_storage_compatible")
    val localStorageCompatible: Boolean,
    @SerializedName("doorbell_mode")
    val mode: LotusDoorbellMode,
    @SerializedName("config_out_of_sync")
    val configOutOfSync: Boolean,
    val revision: String,

    @SerializedName("snooze_time_remaining")
    val snoozeTimeRemaining: Int? = null,

    val color: CameraColor,

    ) : CameraModel
