/*
 * Camera color values, each bound by Gson to the JSON name in its SerializedName.
 */
package com.talnonex.blink.db

import com.google.gson.annotations.SerializedName

enum class CameraColor {
    @SerializedName("black")
    BLACK,
    
    @SerializedName("white")
    WHITE,
    
    @SerializedName("charcoal")
    CHARCOAL,
    
    @SerializedName("")
    UNKNOWN
}
