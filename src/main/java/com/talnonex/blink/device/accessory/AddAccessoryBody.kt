/*
 * Gson request body for adding an accessory; both serials are nullable and default to null.
 */
package com.talnonex.blink.device.accessory

import com.google.gson.annotations.SerializedName

data class AddAccessoryBody(
    @SerializedName("accessory_serial")
    var accessorySerial: String? = null,

    @SerializedName("target_serial")
    var targetSerial: String? = null
)
