/*
 * Request body that adds a doorbell by serial, with its mode sent as doorbell_mode.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode

data class AddLotusBody(
    val serial: String,
    @SerializedName("doorbell_mode") val doorbellMode: LotusDoorbellMode,
)
