/*
 * Gson delete request body; serial is sent as accessory_serial.
 */
package com.talnonex.blink.device.accessory

import com.google.gson.annotations.SerializedName

data class DeleteAccessoryBody(
    @SerializedName("accessory_serial")
    val serial: String,
)
