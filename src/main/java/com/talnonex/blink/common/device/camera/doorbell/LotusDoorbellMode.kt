/*
 * Lists the doorbell modes, and Gson reads and writes each one using the same string held in mode.
 */
package com.talnonex.blink.common.device.camera.doorbell

import com.google.gson.annotations.SerializedName

enum class LotusDoorbellMode(val mode: String) {
    @SerializedName("lfr")
    LFR("lfr"),
    @SerializedName("always_on")
    ALWAYS_ON("always_on"),
    @SerializedName("standalone")
    STANDALONE("standalone"),
}
