package com.talnonex.blink.common.device.camera

import com.google.gson.annotations.SerializedName

/**
 * Tells us what the camera cases colour is.
 */
enum class CameraColor() {
    @SerializedName("black")
    BLACK,

    @SerializedName("white")
    WHITE,

    @SerializedName("charcoal")
    CHARCOAL,

    /**
     * Only an empty string maps here; Gson reads other unlisted strings as null.
     */
    @SerializedName("")
    UNKNOWN
}
