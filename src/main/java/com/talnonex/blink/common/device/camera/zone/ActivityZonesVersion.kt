/*
 * Lists the activity zone formats, which Gson writes and reads as "v1" or "v2".
 */
package com.talnonex.blink.common.device.camera.zone

import com.google.gson.annotations.SerializedName

enum class ActivityZonesVersion {
    @SerializedName("v2")
    V2,

    @SerializedName("v1")
    V1;
}
