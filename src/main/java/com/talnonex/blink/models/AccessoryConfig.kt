/*
 * Gson-mapped accessory settings, where SerializedName maps snake_case JSON keys onto camelCase
 * properties.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

/**
 * Only id and accessoryType are declared non-nullable, and the light and pan-tilt sections are
 * nullable.
 */
data class AccessoryConfig(
    val id: Long,
    val connected: Boolean?,
    @SerializedName("fw_version") val fwVersion: String?,
    @SerializedName("accessory_type") val accessoryType: String,
    @SerializedName("serial") val serial: String?,
    @SerializedName("light_accessory") val lightAccessory: LightAccessoryConfig?,
    @SerializedName("pan_tilt_accessory") val panTiltAccessory: PanTiltAccessoryConfig?,
)
