/*
 * Carries a light accessory's settings parsed by Gson from snake_case keys; only isDaytimeMode is
 * declared nullable, though Gson fills fields by reflection and can leave a missing key null or
 * zero.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

data class LightAccessoryConfig(
    @SerializedName("motion_alert")
    val motionAlert: Boolean,
    @SerializedName("illuminator_intensity")
    val illuminatorIntensity: Int,
    @SerializedName("illuminator_duration")
    val illuminatorDuration: Int,
    @SerializedName("daytime_mode")
    val isDaytimeMode: Boolean?,
    @SerializedName("daytime_sensitivity")
    val daytimeSensitivity: Int,
    @SerializedName("battery_percentage")
    val batteryPercentage: Int,
    @SerializedName("illuminator_duration_options")
    val illuminatorDurationOptions: List<Int>,
)
