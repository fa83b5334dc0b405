/*
 * Poll option flag, serialized by Gson as poor_connection.
 */
package com.talnonex.blink.common.device.camera.video.live

import com.google.gson.annotations.SerializedName

data class PollOptions(
    @SerializedName("poor_connection")
    val poorConnection : Boolean
)
