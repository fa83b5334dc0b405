/*
 * Available country strings plus an optional preferred one.
 */
package com.talnonex.blink.api.retrofit

data class CountriesResponse(
    val countries: List<String>,
    val preferred: String?,
)
