/*
 * Maps the two-letter region codes in JSON to enum constants.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName

enum class Region {
    @SerializedName("us")
    US,
    @SerializedName("eu")
    EUROPE,
    @SerializedName("ap")
    ASIA_PACIFIC
}
