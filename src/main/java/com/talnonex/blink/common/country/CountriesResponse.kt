/*
 * Serializable country list; preferred defaults to null when missing from the input.
 */
package com.talnonex.blink.common.country

import kotlinx.serialization.Serializable

@Serializable
data class CountriesResponse(
    val countries: List<String>,
    val preferred: String? = null
)
