/*
 * Request body for changing the phone number: optional password, the number with its country
 * calling code separately, and a PhoneVerificationChannel.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel

data class ChangePhoneNumberBody(
    val password: String?,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("country_calling_code") val countryCallingCode: String,
    val channel: PhoneVerificationChannel,
)
