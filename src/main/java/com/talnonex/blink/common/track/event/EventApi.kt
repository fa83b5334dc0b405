/*
 * Retrofit endpoint that posts a batch of tracking events as the request body, returning a Result.
 */
package com.talnonex.blink.common.track.event

import com.talnonex.blink.api.retrofit.TrackingEvents
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.POST

interface EventApi : RestApi {
    @POST("v1/events/app")
    suspend fun trackEvents(@Body body: TrackingEvents): Result<Unit>
}
