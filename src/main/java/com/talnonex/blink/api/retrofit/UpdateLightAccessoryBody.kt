/*
 * Carries light accessory settings as a request body, and Gson writes each property under its
 * snake_case SerializedName key.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class UpdateLightAccessoryBody(
    @SerializedName("motion_alert")
    val motionAlert: Boolean,
    @SerializedName("illuminator_intensity")
    val illuminatorIntensity: Int,
    @SerializedName("illuminator_duration")
    val illuminatorDuration: Int,
    @SerializedName("daytime_mode")
    val daytimeMode: Boolean?,
    @SerializedName("daytime_sensitivity")
    val daytimeSensitivity: Int,
)
