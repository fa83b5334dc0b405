/*
 * Request body with the same five JSON keys as UpdateLightAccessoryBody, except that daytime_mode
 * is non-null here; Gson names each key from SerializedName.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class UpdateStormBody(
    @SerializedName("motion_alert")
    val motionAlert: Boolean,
    @SerializedName("illuminator_intensity")
    val illuminatorIntensity: Int,
    @SerializedName("illuminator_duration")
    val illuminatorDuration: Int,
    @SerializedName("daytime_mode")
    val daytimeMode: Boolean,
    @SerializedName("daytime_sensitivity")
    val daytimeSensitivity: Int
)
