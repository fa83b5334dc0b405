/*
 * Declares Retrofit endpoints for the three password reset calls: generate a PIN, verify it, and
 * submit the new password. Each path appears twice. One form is a suspend function that wraps the
 * outcome in a Result. The other, named unauthenticated, returns an RxJava 1 Observable and uses
 * its own request and response types.
 */
package com.talnonex.blink.account.password

import com.talnonex.blink.common.account.verification.GeneratePinPostBody
import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.VerifyPinResponse
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.ResetPasswordUnauthenticatedRequest
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.TokenizedChangePassword
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.models.BlinkData
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface PasswordResetApi : RestApi {

    /**
     * Result<Unit> carries only success or failure, since no response body is read.
     */
    @POST("v4/users/password_change")
    suspend fun postPasswordReset(
        @Body body: ResetPasswordPostBody,
    ): Result<Unit>

    @POST("v4/users/password_change/pin/generate")
    suspend fun postPasswordResetPinGenerate(
        @Body body: GeneratePinPostBody,
    ): Result<GeneratePinResponse>

    @POST("v4/users/password_change/pin/verify")
    suspend fun postPasswordResetPinVerify(
        @Body body: VerifyPinPostBody,
    ): Result<VerifyPinResponse>

    /**
     * As with other Retrofit Observable calls, the request runs when the Observable is subscribed,
     * not when this method is called.
     */
    @POST("v4/users/password_change/pin/generate")
    fun generateChangePasswordPinCodeUnauthenticated(
        @Body request: ResetPasswordUnauthenticatedRequest
    ): Observable<SendPinResponse>

    @POST("v4/users/password_change/pin/verify")
    fun verifyPasswordChangePinCodeUnauthenticated(@Body verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse>

    /**
     * The body type is TokenizedChangePassword, and the response is parsed as BlinkData rather
     * than Unit.
     */
    @POST("v4/users/password_change")
    fun changePasswordUnauthenticated(@Body body: TokenizedChangePassword): Observable<BlinkData>
}
