/*
 * Holds one region decoded from JSON, mapping display_order, dns and friendly_name keys onto
 * properties.
 */
package com.talnonex.blink.common.country

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Region(
    @SerialName("display_order") var order: Int,
    @SerialName("dns") val tier: String,
    @SerialName("friendly_name") var name: String,
)
