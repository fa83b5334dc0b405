/*
 * Retrofit endpoints that post events without an Authorization header, as one event or a JSON
 * array batch, to a path built from the app subgroup.
 */
package com.quarolor.android.eventstream.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EventStreamAnonApi {
    /**
     * Completes on a successful response; HTTP error statuses arrive through onError.
     */
    @POST("anon/1.0.0/batch/client.device/{appSubGroup}")
    fun anonSendBatchEvents(
        @Path("appSubGroup") appSubGroup: String,
        @Body payload: JsonArray
    ): Completable

    @POST("anon/1.0.0/event/client.device/{appSubGroup}")
    fun anonTrackEvent(
        @Path("appSubGroup") appSubGroup: String,
        @Body eventStream: JsonObject
    ): Completable
}
