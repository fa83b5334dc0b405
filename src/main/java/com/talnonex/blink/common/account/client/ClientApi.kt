/*
 * Declares Retrofit endpoints for the current client: resending and verifying pins, posting app
 * and OS details, and reading or writing client options. Each path embeds a percent-encoded braces
 * placeholder with no @Path parameter, so no method takes a client id. Suspend methods wrap
 * replies in Result, while the Rx methods give rx Observable forms of some pin calls.
 */
package com.talnonex.blink.common.account.client

import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.ResendClientVerificationCodeResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.SubmitVerificationRequest
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.common.account.client.option.ClientOptionsBody
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import rx.Observable

interface ClientApi : RestApi {

    /**
     * These v5 client_verification routes sit beside the v4 pin routes below, and both verify
     * calls reply with PinVerificationResponse.
     */
    @POST("v5/clients/%7Binjected_client_id%7D/client_verification/pin/resend")
    suspend fun resendClientVerificationCode(): Result<ResendClientVerificationCodeResponse>

    @POST("v5/clients/%7Binjected_client_id%7D/client_verification/pin/verify")
    suspend fun submitClientVerificationCode(
        @Body body: SubmitVerificationRequest
    ): Result<PinVerificationResponse>

    @POST("v4/clients/%7Binjected_client_id%7D/pin/verify")
    suspend fun verifyClientPIN(
        @Body verifyPinBody: VerifyPinBody
    ): Result<PinVerificationResponse>

    /**
     * Sends a new verification pin to this client.
     */
    @POST("v4/clients/%7Binjected_client_id%7D/pin/resend")
    fun verificationPinClient(): Observable<SendPinResponse>

    /**
     * Observable forms of [submitClientVerificationCode] and [verifyClientPIN]: same paths, same bodies.
     */
    @POST("v5/clients/%7Binjected_client_id%7D/client_verification/pin/verify")
    fun submitClientVerificationCodeRx(
        @Body body: SubmitVerificationRequest
    ): Observable<PinVerificationResponse>

    @POST("v4/clients/%7Binjected_client_id%7D/pin/verify")
    fun verifyClientPINRx(
        @Body verifyPinBody: VerifyPinBody
    ): Observable<PinVerificationResponse>


    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL, unlike the other routes.
     */
    @POST("/clients/%7Binjected_client_id%7D/update")
    suspend fun postClientUpdate(
        @Body body: ClientUpdatePostBody
    ): Result<Unit>

    @GET("v1/clients/%7Binjected_client_id%7D/options")
    suspend fun getClientOptions(): Result<ClientOptionsBody>

    /**
     * Same path as the GET above; the body sends a ClientOptionsBody back.
     */
    @POST("v1/clients/%7Binjected_client_id%7D/options")
    suspend fun postClientOptions(
        @Body clientOptions: ClientOptionsBody
    ): Result<Unit>
}
