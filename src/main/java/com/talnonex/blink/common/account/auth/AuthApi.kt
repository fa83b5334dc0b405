package com.talnonex.blink.common.account.auth

import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.createaccount.ValidatePasswordBody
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
