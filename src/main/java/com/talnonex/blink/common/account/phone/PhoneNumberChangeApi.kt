/*
 * Declares Retrofit suspend endpoints for changing the client's phone number: two post a new
 * number, and one verifies the PIN sent for it. Each response arrives wrapped in a Kotlin Result.
 */
package com.talnonex.blink.common.account.phone

import com.talnonex.blink.account.phone.AddPhoneNumberPostBody
import com.talnonex.blink.api.retrofit.ChangePhoneNumberBody
import com.talnonex.blink.api.retrofit.ChangePhoneNumberResponse
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SubmitVerificationRequest
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.POST

interface PhoneNumberChangeApi : RestApi {

    @POST("v5/clients/%7Binjected_client_id%7D/phone_number_change/pin/verify")
    suspend fun postPhoneNumberChangePinVerify(
        @Body body: SubmitVerificationRequest
    ): Result<PinVerificationResponse>

    @POST("v5/clients/%7Binjected_client_id%7D/phone_number_change")
    suspend fun postPhoneNumberChange(
        @Body body: AddPhoneNumberPostBody
    ): Result<ChangePhoneNumberResponse>

    /**
     * Uses the same path as postPhoneNumberChange but sends a ChangePhoneNumberBody, which update
     * fills with the password, number, calling code and channel.
     */
    @POST("v5/clients/%7Binjected_client_id%7D/phone_number_change")
    suspend fun changePhoneNumber(
        @Body body : ChangePhoneNumberBody
    ): Result<ChangePhoneNumberResponse>
}
