/*
 * Response wrapper that Gson fills from the JSON owls array.
 */
package com.talnonex.blink.common.device.camera

import com.google.gson.annotations.SerializedName

data class ChimeCamerasResponse(
    @SerializedName("owls") val chimeCameras: List<ChimeCamera>
)
