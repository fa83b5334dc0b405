/*
 * Request body whose id list Gson serializes under the selected_owls key.
 */
package com.talnonex.blink.common.device.camera

import com.google.gson.annotations.SerializedName

data class ChimeCamerasPostBody(
    @SerializedName("selected_owls") val chimeCameraIds: List<Long>
)
