/*
 * Decodes the added Owl and its id, which becomes 0 when the payload leaves it out.
 */
package com.talnonex.blink.common.device.camera.wired

import kotlinx.serialization.Serializable

@Serializable
data class AddOwlResponse(
    val owl: Owl,
    val id: Long = 0L
)
