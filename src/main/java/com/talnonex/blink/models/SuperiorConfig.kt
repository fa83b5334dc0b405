/*
 * Immutable config read through Gson, with each property bound to a snake_case JSON key.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are non-null in Kotlin, but Gson sets fields by reflection, so a key
 * missing from the JSON leaves its property null, zero or false.
 */
data class SuperiorConfig(
    @SerializedName("motion_alert")
    val motionAlert: Boolean,
    @SerializedName("illuminator_intensity")
    val illuminatorIntensity: Int,
    @SerializedName("illuminator_duration")
    val illuminatorDuration: Int,
    @SerializedName("manual_illuminator_duration")
    val manualIlluminatorDuration: Int,
    @SerializedName("daytime_sensitivity")
    val daytimeSensitivity: Int,
    @SerializedName("illuminator_duration_options")
    val illuminatorDurationOptions: List<Int>,
    @SerializedName("manual_illuminator_duration_options")
    val manualIlluminatorDurationOptions: List<Int>,
    @SerializedName("auto_on_off_enabled")
    val autoOnOffEnabled: Boolean
)
