/*
 * Holds device, OS build, app and sync module identifiers as one record that kotlinx.serialization
 * can encode and decode.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys differ from the property names: osVersion is written as "version", build
 * keeps its own name, and logsVersion is the only numeric field.
 */
@Serializable
data class DeviceInfo(
    @SerialName("device_name") val deviceName: String,
    @SerialName("device_version") val deviceVersion: String,
    @SerialName("version") val osVersion: String,
    val build: String,
    @SerialName("app_version") val appVersion: String,
    @SerialName("logs_version") val logsVersion: Int,
    @SerialName("sm_serial") val syncModuleSerial: String,
    @SerialName("sm_model") val syncModuleModel: String,
)
