/*
 * Response holding one country string, read from the key country.
 */
package com.talnonex.blink.api.retrofit

data class CountryResponse(val country: String)
