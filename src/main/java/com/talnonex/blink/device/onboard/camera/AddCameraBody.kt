/*
 * Serializable request body holding a network ID, a camera serial and an optional name.
 */
package com.talnonex.blink.device.onboard.camera

import kotlinx.serialization.Serializable

@Serializable
data class AddCameraBody(
    val network: Long = 0,
    val serial: String = "",
    val name: String? = null,
)
