/*
 * Phone details read from JSON, with snake_case keys mapped to two fields.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class Phone(
    val number: String?,
    @SerializedName("last_4_digits")
    val lastFourDigits: String?,
    @SerializedName("country_calling_code")
    val countryCallingCode: String?,
    val valid: Boolean
)
