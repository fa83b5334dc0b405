/*
 * Declares suspend Retrofit endpoints for a phone number change: one posts the new number, and the
 * other submits the PIN that confirms it. Both paths carry encoded account, user and client
 * placeholders, and both declare the explicitly imported kotlin.Result as their return type.
 */
package com.talnonex.blink.account.phone

import com.talnonex.blink.api.retrofit.ChangePhoneNumberBody
import com.talnonex.blink.api.retrofit.ChangePhoneNumberResponse
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SubmitVerificationRequest
import com.talnonex.blink.core.api.RestApi
import kotlin.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface PhoneNumberChangeApi: RestApi {
    @POST("v5/accounts/%7Binjected_account_id%7D/users/%7Binjected_user_id%7D/clients/%7Binjected_client_id%7D/phone_number_change/")
    suspend fun changePhoneNumber(
        @Body body: ChangePhoneNumberBody
    ): Result<ChangePhoneNumberResponse>

    @POST("v5/accounts/%7Binjected_account_id%7D/users/%7Binjected_user_id%7D/clients/%7Binjected_client_id%7D/phone_number_change/pin/verify")
    suspend fun submitPhoneNumberVerificationCode(
        @Body body: SubmitVerificationRequest
    ): Result<PinVerificationResponse>
}
