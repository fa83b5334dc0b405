/*
 * Immutable Gson-read record of a device's identity, connection, target, power type and battery,
 * with equality over all fields.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class Storm(
    val id: Long,
    val serial: String,
    val connected: Boolean,
    val target: String,
    @SerializedName("target_id") val targetId: Long,
    @SerializedName("power_type") val powerType: String,
    val battery: String,
    @SerializedName("created_at") val createdAt: OffsetDateTime
)
