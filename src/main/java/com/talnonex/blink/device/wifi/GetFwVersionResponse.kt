/*
 * A serializable firmware version string paired with an integer encryption setting.
 */
package com.talnonex.blink.device.wifi

import kotlinx.serialization.Serializable

@Serializable
data class GetFwVersionResponse(
    val version: String,
    val encryption: Int
)
