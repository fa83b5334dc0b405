/*
 * Retrofit endpoints for authorized events: a batch post that carries an Authorization header, and
 * a single-event post that takes none.
 */
package com.quarolor.android.eventstream.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface EventStreamApi {

    /**
     * A null authToken makes Retrofit leave the Authorization header out of the request.
     */
    @POST("1.0.0/batch/client.device/{appSubGroup}")
    fun sendBatchEvents(
        @Header("Authorization") authToken: String? = null,
        @Path("appSubGroup") appSubGroup: String,
        @Body payload: JsonArray
    ): Completable

    @POST("1.0.0/event/client.device/{appSubGroup}")
    fun trackEvent(
        @Path("appSubGroup") appSubGroup: String,
        @Body eventStream: JsonObject
    ): Completable
}
