/*
 * Serializable payload pairing an updated_at string with its list of access items.
 */
package com.talnonex.blink.common.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessResponse(
    @SerialName("updated_at") val updatedAt: String,
    val access: List<AccessItem>
)
