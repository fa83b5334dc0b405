/*
 * Holds the version-check reply, and every field has a default, so missing keys decode to zero,
 * false or null.
 */
package com.talnonex.blink.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppVersionCheckResponse(
    val code: Int = 0,
    @SerialName("update_available")
    val updateAvailable: Boolean = false,
    @SerialName("update_required")
    val updateRequired: Boolean = false,
    val message: String? = null,
)
