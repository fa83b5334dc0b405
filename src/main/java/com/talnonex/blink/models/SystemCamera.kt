package com.talnonex.blink.models

import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.db.Camera

/**
 * A model intended to encapsulate a camera along with additional data from a network.
 */
data class SystemCamera(
    val camera: Camera,
    val hasCloudStorage: Boolean,
    val smOnNetwork: Boolean,
    val floodlight: Floodlight? = null,
    val lightControlChanging: LightControl?
)
