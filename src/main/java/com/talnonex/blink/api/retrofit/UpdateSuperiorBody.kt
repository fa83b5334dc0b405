/*
 * Request body that shares the first three JSON keys of the other update bodies but replaces the
 * daytime fields with manual_illuminator_duration and auto_on_off_enabled.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class UpdateSuperiorBody(
    @SerializedName("motion_alert")
    val motionAlert: Boolean,
    @SerializedName("illuminator_intensity")
    val illuminatorIntensity: Int,
    @SerializedName("illuminator_duration")
    val illuminatorDuration: Int,
    @SerializedName("manual_illuminator_duration")
    val manualIlluminatorDuration: Int,
    @SerializedName("auto_on_off_enabled")
    val autoOnOffEnabled: Boolean
)
