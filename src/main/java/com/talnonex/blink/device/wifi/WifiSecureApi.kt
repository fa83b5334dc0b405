/*
 * Declares the Retrofit endpoints for listing access points and setting the SSID. WifiRepository
 * builds their client with interceptors that encrypt request bodies and decrypt response bodies.
 */
package com.talnonex.blink.device.wifi

import com.talnonex.blink.api.retrofit.SetSSIDBody
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface WifiSecureApi : RestApi {

    @GET("api/ssids")
    suspend fun getSsids(): Result<AccessPoints>

    /**
     * Callers may add extra request headers here; by default none are added.
     */
    @POST("api/set/ssid")
    suspend fun setSsid(
        @HeaderMap headers: Map<String, String> = emptyMap(),
        @Body ssidBody: SetSSIDBody,
    ): Result<Unit>
}
