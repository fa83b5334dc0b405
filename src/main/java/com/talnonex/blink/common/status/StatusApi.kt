/*
 * Declares the Retrofit endpoints for app version status, device firmware update checks and
 * service status; the same version path is offered both as a suspend call returning Result and as
 * an RxJava Observable.
 */
package com.talnonex.blink.common.status

import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.network.AuthenticationNotRequired
import retrofit2.http.GET

interface StatusApi: RestApi {

    @AuthenticationNotRequired
    @GET("v1/version")
    suspend fun getAppUpdateStatus(): Result<UpdateStatusResponse>

    @GET("v1/version")
    fun appUpdateStatus(): rx.Observable<com.talnonex.blink.api.retrofit.UpdateStatusBody>

    /**
     * The percent-encoded braces keep Retrofit from treating that segment as a path parameter, so
     * only serial is filled from the argument.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/devices/{serial}/fw_update")
    fun updateCheck(
        @retrofit2.http.Path("serial") serial: String
    ): rx.Observable<com.talnonex.blink.api.retrofit.UpdateCheckBodyReceiveBody>

    @GET("v1/status")
    fun blinkStabilityStatus(): rx.Observable<com.talnonex.blink.api.retrofit.StatusBoxBody>
}
