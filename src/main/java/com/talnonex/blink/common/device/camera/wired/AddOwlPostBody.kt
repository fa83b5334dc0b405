/*
 * A kotlinx-serializable request body with a serial and an optional name, which defaults to null.
 */
package com.talnonex.blink.common.device.camera.wired

import kotlinx.serialization.Serializable

@Serializable
data class AddOwlPostBody(
    val serial: String,
    val name: String? = null
)
