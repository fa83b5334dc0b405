/*
 * Retrofit endpoints for Alexa account linking that read the link status, request authorization,
 * create the link and delete it. Each call suspends and wraps its outcome in Result.
 */
package com.talnonex.blink.settings.account.alexa

import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface AlexaLinkingApi : RestApi {
    @DELETE("v1/alexa/link")
    suspend fun deleteLink(): Result<Unit>

    @GET("v1/alexa/link_status")
    suspend fun getLinkStatus(): Result<AlexaLinkStatus>

    @POST("v1/alexa/authorization")
    suspend fun postAuthorization(@Body body: AlexaLinkingAuthorizePostBody?): Result<AlexaLinkingAuthorizeResponse>

    @POST("v1/alexa/link")
    suspend fun postLink(@Body body: AlexaLinkingLinkPostBody?): Result<Unit>
}
