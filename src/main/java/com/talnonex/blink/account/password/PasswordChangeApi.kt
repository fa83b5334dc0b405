/*
 * Declares the Retrofit endpoints for changing a password with a PIN: request a PIN, verify it,
 * then post the new password as a TokenizedChangePassword. There are two sets of these calls. One
 * set uses account and client paths, and the other uses users paths with no ids. Every call
 * returns an RxJava 1 Observable.
 */
package com.talnonex.blink.account.password

import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.TokenizedChangePassword
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.models.BlinkData
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface PasswordChangeApi : RestApi {
    @POST("v4/account/%7Binjected_account_id%7D/client/%7Binjected_client_id%7D/password_change/pin/generate/")
    fun generateChangePasswordPinCode(): Observable<SendPinResponse>

    @POST("v4/account/%7Binjected_account_id%7D/client/%7Binjected_client_id%7D/password_change/pin/verify/")
    fun verifyPasswordChangePinCode(@Body verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse>

    @POST("v4/account/%7Binjected_account_id%7D/client/%7Binjected_client_id%7D/password_change/")
    fun changePassword(@Body body: TokenizedChangePassword): Observable<BlinkData>

    /**
     * Unlike the account-scoped generate call, this one sends a request body.
     */
    @POST("v4/users/password_change/pin/generate")
    fun generateChangePasswordPinCodeUnauthenticated(
        @Body request: com.talnonex.blink.api.retrofit.ResetPasswordUnauthenticatedRequest
    ): Observable<SendPinResponse>

    @POST("v4/users/password_change/pin/verify")
    fun verifyPasswordChangePinCodeUnauthenticated(@Body verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse>

    @POST("v4/users/password_change")
    fun changePasswordUnauthenticated(@Body body: TokenizedChangePassword): Observable<BlinkData>
}
