/*
 * Declares the Retrofit endpoints for logging in, validating an email or password, registering,
 * logging out and re-checking a password. The login and email-validation calls each appear twice
 * on the same path, returning an RxJava Single, a raw Call or a suspend Result, so callers can
 * pick a style. Only the sign-up and sign-in calls carry AuthenticationNotRequired.
 */
package com.talnonex.blink.account.auth

import com.talnonex.blink.account.login.LoginBody
import com.talnonex.blink.api.retrofit.RegisterBody
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.createaccount.ValidateEmailBody
import com.talnonex.blink.createaccount.ValidatePasswordBody
import com.talnonex.blink.createaccount.ValidationResponse
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.network.AuthenticationNotRequired

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable
import rx.Single

interface AuthApi : RestApi {
    @AuthenticationNotRequired
    @POST("v5/account/login")
    fun loginV5(@Body body: LoginBody): Single<AuthenticationResponse>

    /**
     * This sends the same request as loginV5, but it returns a Call that the caller must execute
     * or enqueue.
     */
    @AuthenticationNotRequired
    @POST("v5/account/login")
    fun loginCallV5(@Body body: LoginBody): Call<AuthenticationResponse>

    @AuthenticationNotRequired
    @POST("v3/account/validate_email")
    fun validateEmailAddress(@Body body: ValidateEmailBody): Single<ValidationResponse>

    @AuthenticationNotRequired
    @POST("v3/account/validate_email")
    suspend fun validateEmailAddressSuspend(@Body body: ValidateEmailBody): Result<ValidationResponse>

    @AuthenticationNotRequired
    @POST("v3/account/validate_password")
    fun validatePassword(@Body body: ValidatePasswordBody): Single<ValidationResponse>

    @AuthenticationNotRequired
    @POST("v6/account/register")
    fun register(@Body body: RegisterBody): Single<AuthenticationResponse>

    @POST("v4/account/{accountId}/client/{clientId}/logout/")
    suspend fun logout(
        @Path("accountId") accountId: Long,
        @Path("clientId") clientId: Long
    ): Result<Unit>

    /**
     * This hits the same path as logout with snake_case placeholder names; only the Path values
     * bound to them matter.
     */
    @POST("v4/account/{account_id}/client/{client_id}/logout/")
    @Deprecated("Use async logout")
    fun logoutOld(
        @Path("account_id") accountId: Long,
        @Path("client_id") clientId: Long,
    ): Observable<BlinkData>

    /**
     * The braces are percent-encoded, so Retrofit leaves {injected_account_id} in the URL as
     * literal text instead of treating it as a path parameter.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/auth/authenticate_password")
    suspend fun authenticatePassword(@Body body: AuthenticatePasswordBody): Result<AuthenticatePasswordResponse>
}
