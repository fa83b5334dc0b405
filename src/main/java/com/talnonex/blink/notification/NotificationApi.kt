package com.talnonex.blink.notification

import com.talnonex.blink.api.retrofit.AcknowledgeNotificationBody
import com.talnonex.blink.core.api.RestApi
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
}
