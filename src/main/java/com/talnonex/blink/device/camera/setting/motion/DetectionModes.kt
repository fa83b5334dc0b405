/*
 * Holds person, vehicle and motion detection flags, mapped to snake_case JSON keys through Gson;
 * each one defaults to false.
 */
package com.talnonex.blink.device.camera.setting.motion

import com.google.gson.annotations.SerializedName

data class DetectionModes(
    @SerializedName("person_detection") val personDetection: Boolean = false,
    @SerializedName("vehicle_detection") val vehicleDetection: Boolean = false,
    @SerializedName("motion_detection") val motionDetection: Boolean = false,
)
