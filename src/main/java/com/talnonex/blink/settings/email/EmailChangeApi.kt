/*
 * Declares the Retrofit POST endpoints for changing an account email: submit the new address with
 * a password, request a new PIN, and verify a PIN. Each call suspends and returns a Result rather
 * than a raw response.
 */
package com.talnonex.blink.settings.email

import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.VerifyPinResponse
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.POST

interface EmailChangeApi : RestApi {

    /**
     * The braces in the client id segment are percent-encoded, so Retrofit sends that segment as
     * literal text rather than treating it as a path parameter.
     */
    @POST("v4/clients/%7Binjected_client_id%7D/email_change")
    suspend fun postEmailChange(@Body body: ChangeEmailPostBody): Result<Unit>

    @POST("v4/clients/%7Binjected_client_id%7D/email_change/pin/resend")
    suspend fun postEmailChangePinGenerate(): Result<GeneratePinResponse>

    @POST("v4/clients/%7Binjected_client_id%7D/email_change/pin/verify")
    suspend fun postEmailChangePinVerify(@Body body: VerifyPinPostBody): Result<VerifyPinResponse>

}
