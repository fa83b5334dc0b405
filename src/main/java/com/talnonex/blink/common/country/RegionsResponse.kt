/*
 * Decoded regions payload with entries keyed by string.
 */
package com.talnonex.blink.common.country

import kotlinx.serialization.Serializable

@Serializable
data class RegionsResponse(
    val preferred: String? = null,
    val regions: Map<String, Region>,
    val mode: String = RegionSelectionMode.MANUAL.mode
)
