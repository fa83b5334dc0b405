/*
 * Holds a phone record read from JSON through Gson's snake_case names; the valid flag decides
 * whether setPhone stores its values.
 */
package com.talnonex.blink.common.account.phone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Phone(
    val number: String?,
    @SerializedName("last_4_digits") val lastFourDigits: String?,
    @SerializedName("country_calling_code") val countryCallingCode: String?,
    val valid: Boolean
) : Serializable
