package com.talnonex.blink.common.account.auth

import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.createaccount.ValidatePasswordBody
import com.talnonex.blink.network.AuthenticationNotRequired
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Single

/**
 * Registration uses the v7 path while both validation calls stay on v3; each version prefix is set
 * per endpoint.
 */
interface AuthApi : RestApi {
    @POST("v5/account/login")
    suspend fun postLogin(@Body body: LoginPostBody): Result<AuthenticationResponse>

    /**
     * Single form of [postLogin], same path, sent without the auth token.
     */
    @AuthenticationNotRequired
    @POST("v5/account/login")
    fun loginV5(@Body body: LoginPostBody): Single<AuthenticationResponse>

    /**
     * Same request as loginV5, returned as a Call so it can run synchronously.
     */
    @AuthenticationNotRequired
    @POST("v5/account/login")
    fun loginCallV5(@Body body: LoginPostBody): Call<AuthenticationResponse>

    @POST("v7/users/register")
    suspend fun postRegister(@Body body: RegisterBody): Result<AuthenticationResponse>

    @POST("v3/users/validate_password")
    suspend fun postValidatePassword(@Body body: ValidatePasswordPostBody): Result<ValidationResponse>

    /**
     * Single form of [postValidatePassword], same path; fails on a password that does not meet the rules.
     */
    @POST("v3/users/validate_password")
    fun validatePassword(@Body body: ValidatePasswordBody): Single<ValidationResponse>

    @POST("v3/users/validate_email")
    suspend fun postValidateEmail(@Body body: ValidateEmailPostBody): Result<ValidationResponse>
}
