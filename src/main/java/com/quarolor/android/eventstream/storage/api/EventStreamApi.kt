/*
 * Retrofit declarations for posting either one event or a batch. The path is built from the app
 * subgroup, and each call takes an optional Authorization header.
 */
package com.quarolor.android.eventstream.storage.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface EventStreamApi {

    /**
     * When authToken is null, Retrofit leaves the Authorization header out.
     */
    @POST("1.0.0/event/client.device/{appSubGroup}")
    suspend fun trackEvent(
        @Header("Authorization") authToken: String? = null,
        @Path("appSubGroup") appSubGroup: String,
        @Body payload: RequestBody,
    )

    @POST("1.0.0/batch/client.device/{appSubGroup}")
    suspend fun sendBatchEvents(
        @Header("Authorization") authToken: String? = null,
        @Path("appSubGroup") appSubGroup: String,
        @Body payload: RequestBody,
    )
}
