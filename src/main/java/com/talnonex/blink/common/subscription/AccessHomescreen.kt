/*
 * Holds one string read from the JSON key "updated_at" through kotlinx.serialization.
 */
package com.talnonex.blink.common.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessHomescreen(
    @SerialName("updated_at")
    val updatedAt: String,
)
