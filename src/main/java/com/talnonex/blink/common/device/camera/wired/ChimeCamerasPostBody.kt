/*
 * Gson serializes the chime camera ids as a JSON array under the "selected_owls" key.
 */
package com.talnonex.blink.common.device.camera.wired

import com.google.gson.annotations.SerializedName

data class ChimeCamerasPostBody(
    @SerializedName("selected_owls")
    val chimeCameraIds: List<Long>
)
