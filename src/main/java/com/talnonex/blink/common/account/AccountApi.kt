/*
 * Declares the account REST endpoints as a Retrofit interface: sign-in, tokens, PIN verification,
 * preferences, country, tier, deletion and logout. Coroutine callers use the suspend methods,
 * which return Result wrappers. Older callers use the RxJava 1 Observable and Single methods, and
 * several paths can be reached both ways. Requests scoped to the current account or client put a
 * percent-encoded {injected_...} placeholder in the path instead of a Retrofit @Path argument, so
 * callers pass no id.
 */
package com.talnonex.blink.common.account

import com.talnonex.blink.account.auth.AuthenticatePasswordBody
import com.talnonex.blink.account.auth.AuthenticatePasswordResponse
import com.talnonex.blink.api.retrofit.CountryBody
import com.talnonex.blink.api.retrofit.CountryResponse
import com.talnonex.blink.api.retrofit.NotificationPreferencesResponse
import com.talnonex.blink.common.account.auth.RefreshTokensResponse
import com.talnonex.blink.common.account.auth.TokenUpgradePostBody
import com.talnonex.blink.common.account.delete.DeleteAccountBody
import com.talnonex.blink.common.account.option.AccountOptionsResponse
import com.talnonex.blink.common.account.preference.AccountPreferencesBody
import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.VerifyPinResponse
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountApi : RestApi {
    @POST("v1/users/authenticate_password")
    suspend fun authenticatePassword(
        @Body body: AuthenticatePasswordBody,
    ): Result<AuthenticatePasswordResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike the relative v1/v2/v4 paths.
     */
    @POST("/users/delete")
    suspend fun deleteAccount(
        @Body deleteAccountBody: DeleteAccountBody,
    ): Result<Unit>

    @GET("v2/users/info")
    suspend fun getAccountInfo(): Result<Account>

    @GET("v1/users/options")
    suspend fun getAccountOptions(): Result<AccountOptionsResponse>

    @GET("v1/users/preferences")
    suspend fun getAccountPreferences(): Result<AccountPreferencesBody>

    @GET("v1/notifications/preferences")
    suspend fun getNotificationPreferences(): Result<NotificationPreferencesResponse>

    @GET("v1/users/tier_info")
    suspend fun getTierInfo(): Result<TierInfo>

    /**
     * The client id placeholder is literal, percent-encoded path text, and no parameter of this
     * method fills it.
     */
    @POST("v4/clients/%7Binjected_client_id%7D/logout")
    suspend fun logout(): Result<Unit>

    @POST("v1/users/preferences")
    suspend fun postAccountPreferences(
        @Body body: AccountPreferencesBody,
    ): Result<AccountPreferencesBody>

    @POST("v1/notifications/preferences")
    suspend fun postNotificationPreferences(
        @Body body: NotificationPreferencesResponse,
    ): Result<Unit>

    /**
     * Same endpoint as verificationEmail and verificationPinEmail below; this variant suspends and
     * returns the generated PIN response.
     */
    @POST("v4/users/pin/resend")
    suspend fun postRegistrationPinResend(): Result<GeneratePinResponse>

    /**
     * verifyAccountPIN posts to this same path with a different body type and an Observable
     * result.
     */
    @POST("v4/users/pin/verify")
    suspend fun postRegistrationPinVerify(
        @Body body: VerifyPinPostBody,
    ): Result<VerifyPinResponse>

    @POST("v1/identity/token")
    suspend fun postTokenUpgrade(
        @Body body: TokenUpgradePostBody,
    ): Result<RefreshTokensResponse>

    @POST("v1/countries/update")
    suspend fun setAccountCountry(
        @Body body: CountryBody,
    ): Result<CountryResponse>

    @POST("v1/users/countries/update")
    suspend fun updateUserCountry(
        @Body body: CountryBody,
    ): Result<CountryResponse>

    /**
     * Rx counterpart of getAccountOptions; both GET v1/users/options.
     */
    @GET("v1/users/options")
    fun accountOptions(): rx.Observable<AccountOptionsResponse>

    @GET("v4/accounts/%7Binjected_account_id%7D/homescreen")
    fun homescreenV3(): rx.Single<com.talnonex.blink.utils.sync.HomescreenV3>

    /**
     * Also uses the root-relative /users/delete path, with the older BlinkData response model.
     */
    @POST("/users/delete")
    fun deleteAccountOld(@Body deleteAccountBody: DeleteAccountBody): rx.Observable<com.talnonex.blink.models.BlinkData>

    @POST("v4/users/pin/verify")
    fun verifyAccountPIN(
        @Body verifyPinBody: com.talnonex.blink.api.retrofit.VerifyPinBody
    ): rx.Observable<com.talnonex.blink.api.retrofit.PinVerificationResponse>

    /**
     * Reuses the client id placeholder, here in a v2 path.
     */
    @POST("v2/clients/%7Binjected_client_id%7D/tiv")
    suspend fun setTivLock(
        @Body body: com.talnonex.blink.common.account.preference.TivLockBody
    ): Result<com.talnonex.blink.common.account.preference.SetTivLockResponse>

    @POST("v4/users/pin/resend")
    fun verificationEmail(): rx.Observable<com.talnonex.blink.api.retrofit.SendPinResponse>

    @POST("v4/users/pin/resend")
    fun verificationPinEmail(): rx.Observable<com.talnonex.blink.api.retrofit.SendPinResponse>

    /**
     * The response is typed as Any, so no model class describes its body.
     */
    @POST("v1/users/video_options")
    fun videoOptionsSetter(@Body body: com.talnonex.blink.utils.AutoPurgeSetterBody): rx.Observable<Any>

    @POST("v1/users/update")
    fun updateAccount(
        @Body body: com.talnonex.blink.api.retrofit.UpdateAccountBody
    ): rx.Observable<com.talnonex.blink.models.BlinkData>
}
