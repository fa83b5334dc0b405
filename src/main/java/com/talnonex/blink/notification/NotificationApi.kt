package com.talnonex.blink.notification

import com.talnonex.blink.api.retrofit.AcknowledgeNotificationBody
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.notification.message.token.NotificationTokenPostBody
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface NotificationApi: RestApi {

    /**
     * The response body is typed as Any, so callers learn only success or error.
     */
    @POST("v2/notification")
    fun acknowledgeNotification(
        @Body body: AcknowledgeNotificationBody
    ): Observable<Any>

    /**
     * Sends this client's push token; the server keeps it as the client's notification key (the
     * same field the client update takes).
     */
    @POST("/clients/%7Binjected_client_id%7D/update")
    suspend fun postNotificationToken(
        @Body body: NotificationTokenPostBody
    ): Result<Unit>
}
