/*
 * Declares the Retrofit endpoints for the control panel that lists and deletes client devices,
 * guarded by a PIN that is requested, resent and verified. The paths carry percent-encoded
 * placeholder segments rather than Retrofit path parameters, so callers pass no ids. PIN
 * generation, listing and deletion are suspend calls that return Result, while resend and verify
 * return RxJava 1 Observables.
 */
package com.talnonex.blink.account.client.manage

import com.talnonex.blink.api.retrofit.DeleteClientBody
import com.talnonex.blink.api.retrofit.GetClientsResponse
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import rx.Observable

interface ClientDeviceManagementApi: RestApi {

    @GET("v1/accounts/%7Binjected_account_id%7D/clients/%7Binjected_client_id%7D/control_panel/clients")
    suspend fun getClients(
    ): Result<GetClientsResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/clients/%7Binjected_client_id%7D/control_panel/pin/resend")
    fun resendManageClientsPinCode(
    ): Observable<SendPinResponse>

    @POST("v1/accounts/%7Binjected_account_id%7D/clients/%7Binjected_client_id%7D/control_panel/pin/verify/")
    fun verifyManageClientsPinCode(
        @Body verifyPinBody: VerifyPinBody
    ): Observable<PinVerificationResponse>

    /**
     * The body names the client to remove, and the response carries no data, only success or
     * failure.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/clients/%7Binjected_client_id%7D/control_panel/delete")
    suspend fun deleteClient(
        @Body body: DeleteClientBody
    ): Result<Unit>

    @POST("v1/accounts/%7Binjected_account_id%7D/clients/%7Binjected_client_id%7D/control_panel/request_pin/")
    suspend fun generateManageClientsPinCode(
    ): Result<SendPinResponse>
}
