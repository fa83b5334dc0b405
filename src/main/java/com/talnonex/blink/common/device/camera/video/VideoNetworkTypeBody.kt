/*
 * Gson request body carrying one network type under the "network_type" key.
 */
package com.talnonex.blink.common.device.camera.video

import com.google.gson.annotations.SerializedName

data class VideoNetworkTypeBody(
    @SerializedName("network_type")
    val videoNetworkType: String
)
