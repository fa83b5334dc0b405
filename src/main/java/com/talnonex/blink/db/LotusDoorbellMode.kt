/*
 * Lotus doorbell modes, bound by Gson to lowercase JSON strings.
 */
package com.talnonex.blink.db

import com.google.gson.annotations.SerializedName

enum class LotusDoorbellMode {
    @SerializedName("lfr")
    LFR,

    @SerializedName("always_on")
    ALWAYS_ON,

    @SerializedName("standalone")
    STANDALONE
}
