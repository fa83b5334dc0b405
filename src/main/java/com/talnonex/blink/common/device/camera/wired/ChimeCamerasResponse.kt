/*
 * Gson maps the "owls" JSON array onto a list of ChimeCamera objects.
 */
package com.talnonex.blink.common.device.camera.wired

import com.google.gson.annotations.SerializedName

data class ChimeCamerasResponse(
    @SerializedName("owls")
    val chimeCameras: List<ChimeCamera>
)
