/*
 * Retrofit calls to the oauth/token endpoint, both sent as form-encoded POSTs. One exchanges login
 * credentials for tokens, and the other exchanges a refresh token for new ones. Both default
 * client_id to BuildUtils.clientType and scope to "client".
 */
package com.talnonex.blink.common.account.auth

import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.core.api.RestApi
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface OauthApi : RestApi {

    /**
     * The 2fa pin and hardware id go as HTTP headers, while the credentials and grant fields go in
     * the form body.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun postLogin(
        @Field("username") email: String,
        @Field("password") password: String,
        @Header("2fa-code") pin: String,
        @Header("hardware_id") hardwareId: String,
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = BuildUtils.clientType,
        @Field("scope") scope: String = "client",
    ): Result<RefreshTokensResponse>

    /**
     * This one does not suspend: it returns a Call that the caller must execute or enqueue itself.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun postRefreshTokens(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String = BuildUtils.clientType,
        @Field("scope") scope: String = "client",
    ): Call<RefreshTokensResponse>
}
