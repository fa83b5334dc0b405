/*
 * Request body that carries a phone number, its country calling code and a channel, with
 * snake_case serial names for the first two.
 */
package com.talnonex.blink.account.phone

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddPhoneNumberPostBody(
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("country_calling_code") val countryCallingCode: String,
    val channel: String
)
