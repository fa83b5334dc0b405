/*
 * Declares the Retrofit endpoints of the client control panel: requesting, verifying and resending
 * a PIN, listing clients, and deleting one. Each call is a suspend function that returns a Result
 * wrapping its response type.
 */
package com.talnonex.blink.settings.client

import com.talnonex.blink.api.retrofit.DeleteClientBody
import com.talnonex.blink.api.retrofit.GetClientsResponse
import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.VerifyPinResponse
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ClientDeviceManagementApi : RestApi {
    @POST("v1/clients/%7Binjected_client_id%7D/control_panel/request_pin")
    suspend fun postManageClientsPinGenerate(): Result<GeneratePinResponse>

    @POST("v1/clients/%7Binjected_client_id%7D/control_panel/pin/verify")
    suspend fun postManageClientsPinVerify(
        @Body body: VerifyPinPostBody,
    ): Result<VerifyPinResponse>

    @POST("v1/clients/%7Binjected_client_id%7D/control_panel/pin/resend")
    suspend fun postManageClientsPinResend(): Result<GeneratePinResponse>

    @GET("v1/clients/%7Binjected_client_id%7D/control_panel/clients")
    suspend fun getClients(): Result<GetClientsResponse>

    @POST("v1/clients/%7Binjected_client_id%7D/control_panel/delete")
    suspend fun deleteClient(@Body body: DeleteClientBody): Result<Unit>
}
