/*
 * Declares Retrofit GET calls that take a full URL: one returns a raw-body Call, and the other
 * checks the cache using a caller-supplied Cache-Control header.
 */
package com.talnonex.blink.video

import com.talnonex.blink.core.api.RestApi
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface VideoApi : RestApi {
    @GET
    fun getVideo(@Url address: String): Call<ResponseBody>

    @GET
    suspend fun hasVideoInCache(
        @Header("Cache-Control") cacheControl: String,
        @Url address: String
    ): Result<Unit>
}
