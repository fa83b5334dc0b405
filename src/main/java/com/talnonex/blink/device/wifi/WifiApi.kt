/*
 * Declares the Retrofit endpoints that WifiRepository builds without encryption, which read the
 * device's firmware version and post raw encryption-key bytes.
 */
package com.talnonex.blink.device.wifi

import com.talnonex.blink.core.api.RestApi
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WifiApi : RestApi {
    @GET("api/get_fw_version")
    suspend fun getFwVersion(): Result<GetFwVersionResponse>

    @POST("api/set/key")
    suspend fun sendEncryptionKey(@Body smEncryptionData: RequestBody): Result<Unit>
}
