/*
 * Declares the Retrofit endpoints for listing data requests, creating either of two request kinds
 * and revoking one third party's access, each as a suspend call returning a Result.
 */
package com.talnonex.blink.settings.account.managedata

import com.talnonex.blink.core.api.RestApi
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ManageDataApi : RestApi {

    @GET("v1/data_request/list")
    suspend fun getDataRequests(): Result<DataRequests>

    @POST("v1/data_request/dsar/create")
    suspend fun postDsarRequest(): Result<SubmitDataRequestResponse>

    @POST("v1/data_request/euda/create")
    suspend fun postEudaRequest(): Result<SubmitDataRequestResponse>

    /**
     * The id is substituted into the URL path, and the response carries no body model, only Unit.
     */
    @POST("v1/data_request/third_party/{thirdPartyId}/revoke")
    suspend fun postRevoke(@Path("thirdPartyId") thirdPartyId: String): Result<Unit>
}
