/*
 * Request body that serializes to JSON with a single friendly_name field.
 */
package com.talnonex.blink.common.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendlyNamePatchBody(
    @SerialName("friendly_name") val friendlyName: String
)
