package com.talnonex.blink.common.account.auth

import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.POST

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

    @POST("v3/users/validate_email")
    suspend fun postValidateEmail(@Body body: ValidateEmailPostBody): Result<ValidationResponse>
}
