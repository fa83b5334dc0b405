/*
 * Immutable, Gson-mapped settings and status for one device ID: motion alert, illuminator, daytime
 * mode, firmware, connection and battery.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

data class StormConfig(
    val id: Long,
    @SerializedName("motion_alert") val motionAlert: Boolean,
    @SerializedName("illuminator_intensity") val illuminatorIntensity: Int,
    @SerializedName("illuminator_duration") val illuminatorDuration: Int,
    @SerializedName("illuminator_duration_options") val illuminatorDurationOptions: List<Int>,
    @SerializedName("daytime_mode") val daytimeMode: Boolean,
    @SerializedName("daytime_sensitivity") val daytimeSensitivity: Int,
    @SerializedName("fw_version") val fwVersion: String,
    val connected: Boolean,
    @SerializedName("battery_percentage") val batteryPercentage: Int
)
