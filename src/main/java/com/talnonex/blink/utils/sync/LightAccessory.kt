/*
 * Carries an accessory's power type, battery and nullable subtype, read from JSON through Gson.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName

data class LightAccessory(
    @SerializedName("power_type")
    val powerType: String,
    val battery: String,
    @SerializedName("accessory_subtype")
    val subType: String?
)
