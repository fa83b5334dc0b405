/*
 * Immutable config that Gson fills from JSON; only fw_version and calibration_compatible need
 * mapped names, and the other fields use their own names.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

data class RosieConfig(
    val id: Long,
    val connected: Boolean,
    val calibrated: Boolean,
    @SerializedName("fw_version")
    val fwVersion: String,
    @SerializedName("calibration_compatible")
    val calibrationCompatible: Boolean
)
