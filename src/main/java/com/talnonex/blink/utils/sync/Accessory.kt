/*
 * Gson-mapped record of one accessory and the target it belongs to, with snake_case JSON keys
 * bound through SerializedName. The nullable light, pan-tilt and battery extension pack fields
 * carry type-specific details, and connected may also be absent.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessory
import org.threeten.bp.OffsetDateTime

data class Accessory(
    val id: Long,
    val serial: String,
    val connected: Boolean?,
    val target: String,
    @SerializedName("target_id")
    val targetId: Long,
    @SerializedName("created_at")
    val createdAt: OffsetDateTime,
    val revision: String,
    @SerializedName("accessory_type")
    val accessoryType: String,
    @SerializedName("light_accessory")
    val lightAccessory: LightAccessory?,
    @SerializedName("pan_tilt_accessory")
    val panTiltAccessory: PanTiltAccessory?,
    @SerializedName("battery_extension_pack_accessory")
    val batteryExtensionPackAccessory: BatteryExtensionPackAccessory?
)
