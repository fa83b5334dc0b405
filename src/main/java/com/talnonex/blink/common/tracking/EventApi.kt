/*
 * Declares a Retrofit POST endpoint that uploads a batch of tracking events as the request body
 * and returns a Result<Unit>.
 */
package com.talnonex.blink.common.tracking

import com.talnonex.blink.api.retrofit.TrackingEvents
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.POST

interface EventApi : RestApi {

    @POST("v1/accounts/%7Binjected_account_id%7D/events/app/")
    suspend fun trackEvents(
        @Body body: TrackingEvents
    ): Result<Unit>
}
