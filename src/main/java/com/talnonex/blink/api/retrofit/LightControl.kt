/*
 * Switch states sent as "on"/"off" by Gson or EnumConverterFactory.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

enum class LightControl {
    @SerializedName("on")
    ON,

    @SerializedName("off")
    OFF
}
