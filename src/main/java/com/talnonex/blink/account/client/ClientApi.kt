package com.talnonex.blink.account.client

import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.ResendClientVerificationCodeResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.SubmitVerificationRequest
import com.talnonex.blink.api.retrofit.UpdateClientBody
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.utils.clientoption.ClientOptionsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable
import rx.Single

interface ClientApi : RestApi {

    /**
     * Updating the client with the specified id.
     * @param clientId client id to describe the client
     */
    @POST("/client/{client_id}/update")
    suspend fun updateClient(
        @Path("client_id") clientId: Long,
        @Body body: UpdateClientBody
    ): Result<Unit>

    /**
     * Send a verification pin to this client.
     * @param client the id for the client
     */

    @POST("v4/account/%7Binjected_account_id%7D/client/{client}/pin/resend/")
    fun verificationPinClient(@Path("client") client: Long): Observable<SendPinResponse>

    /**
     * Verify client for selected account
     * @param client the id of the client
     * @param verifyPinBody The PIN to verify.
     * @return verification response
     */

    @POST("v4/account/%7Binjected_account_id%7D/client/{client}/pin/verify/")
    suspend fun verifyClientPIN(
        @Path("client") client: Long,
        @Body verifyPinBody: VerifyPinBody
    ): Result<PinVerificationResponse>

    /**
     * This is the Observable form of verifyClientPIN and posts the same body to the same path. Any
     * change to the path or body has to be made in both methods.
     */
    @POST("v4/account/%7Binjected_account_id%7D/client/{client}/pin/verify/")
    fun verifyClientPINRx(
        @Path("client") client: Long,
        @Body verifyPinBody: VerifyPinBody
    ): Observable<PinVerificationResponse>


    /**
     * Get options for a client.
     * @param client Id of client to get options for
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/clients/{client}/options")
    fun getClientOptions(@Path("client") client: Long): Observable<ClientOptionsResponse>

    /**
     * Save options for client.
     * @param clientOptions Options to save
     * @param client Id of client to set options for
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/clients/{client}/options")
    fun sendClientOptions(
        @Body clientOptions: ClientOptionsResponse?,
        @Path("client") client: Long
    ): Observable<BlinkData?>

    /**
     * New verify client for selected account
     * For client_verification v5 API
     *
     * Verify a pin to set the clients verification status
     */

    @POST("v5/accounts/%7Binjected_account_id%7D/users/{user_id}/clients/{client_id}/client_verification/pin/verify/")
    fun submitClientVerificationCodeRx(
        @Path("user_id") userId: Long,
        @Path("client_id") clientId: Long,
        @Body body: SubmitVerificationRequest
    ): Single<PinVerificationResponse>

    /**
     * New verify client for selected account
     * For client_verification v5 API
     *
     * Verify a pin to set the clients verification status
     */

    @POST("v5/accounts/%7Binjected_account_id%7D/users/{user_id}/clients/{client_id}/client_verification/pin/verify/")
    suspend fun submitClientVerificationCode(
        @Path("user_id") userId: Long,
        @Path("client_id") clientId: Long,
        @Body body: SubmitVerificationRequest
    ): Result<PinVerificationResponse>

    /**
     * New verify client for selected account
     * For client_verification v5 API
     *
     * Put in a new pin for client verification
     */

    @POST("v5/accounts/%7Binjected_account_id%7D/users/{user_id}/clients/{client_id}/client_verification/pin/resend/")
    suspend fun resendClientVerificationCode(
        @Path("user_id") userId: Long,
        @Path("client_id") clientId: Long
    ): Result<ResendClientVerificationCodeResponse>
}
