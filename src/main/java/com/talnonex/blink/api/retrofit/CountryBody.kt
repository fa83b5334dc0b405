/*
 * Request body wrapping one country string under the key country.
 */
package com.talnonex.blink.api.retrofit

data class CountryBody(val country: String)
