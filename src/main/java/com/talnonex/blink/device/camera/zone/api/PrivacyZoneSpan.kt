package com.talnonex.blink.device.camera.zone.api

import com.google.gson.annotations.SerializedName

/**
 * Privacy zone measured in micro grid cells.
 * @see PrivacyZone
 */
data class PrivacyZoneSpan(
    @SerializedName("x")
    var leftmostZone: Int,
    @SerializedName("y")
    var topmostZone: Int,
    @SerializedName("w")
    var horizontallySpannedZones: Int,
    @SerializedName("h")
    var verticallySpannedZones: Int
)
