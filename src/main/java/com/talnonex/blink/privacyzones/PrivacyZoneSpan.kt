/*
 * Grid-cell form of a privacy zone, which Gson serializes under the names x, y, w and h.
 */
package com.talnonex.blink.privacyzones

import com.google.gson.annotations.SerializedName

data class PrivacyZoneSpan(@SerializedName("x") var leftmostZone: Int,
                           @SerializedName("y") var topmostZone: Int,
                           @SerializedName("w") var horizontallySpannedZones: Int,
                           @SerializedName("h") var verticallySpannedZones: Int)
