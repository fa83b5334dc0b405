/*
 * Maps the "v1" and "v2" JSON values to zone format versions.
 */
package com.talnonex.blink.device.camera.zone

import com.google.gson.annotations.SerializedName

enum class ActivityZonesVersion {
    @SerializedName("v2") V2,
    @SerializedName("v1") V1
}
