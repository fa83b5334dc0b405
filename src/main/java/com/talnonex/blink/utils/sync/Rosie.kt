/*
 * Immutable record of a device's identity, connection and calibration state and its target, read
 * by Gson.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class Rosie(
    val id: Long,
    val serial: String,
    val connected: Boolean,
    val calibrated: Boolean,
    val target: String,
    @SerializedName("target_id") val targetId: Long,
    @SerializedName("created_at") val createdAt: OffsetDateTime
)
