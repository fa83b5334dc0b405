/*
 * Declares the Retrofit endpoints for the v4 email change flow: submitting the new address with
 * the password, then resending or verifying the PIN that confirms it. The paths use
 * percent-encoded placeholder segments rather than Retrofit path parameters.
 */
package com.talnonex.blink.account.email

import com.talnonex.blink.api.retrofit.ChangeAccountDetailPinResponse
import com.talnonex.blink.api.retrofit.ChangeEmailRequest
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface EmailChangeApi: RestApi {
    @POST("v4/account/%7Binjected_account_id%7D/client/%7Binjected_client_id%7D/email_change/pin/resend")
    fun resendChangeEmailPinCode(
    ): Observable<SendPinResponse>

    @POST("v4/account/%7Binjected_account_id%7D/client/%7Binjected_client_id%7D/email_change/pin/verify/")
    fun verifyChangeEmailPinCode(
        @Body verifyPinBody: VerifyPinBody
    ): Observable<PinVerificationResponse>

    /**
     * ChangeEmailUseCase calls this only after the new address has passed the format and server
     * checks.
     */
    @POST("v4/account/%7Binjected_account_id%7D/client/%7Binjected_client_id%7D/email_change/")
    suspend fun changeEmail(
        @Body changeEmailRequest: ChangeEmailRequest
    ): Result<ChangeAccountDetailPinResponse>

    /**
     * Posts the same body to the same path as changeEmail but delivers the response as an RxJava 1
     * Observable.
     */
    @POST("v4/account/%7Binjected_account_id%7D/client/%7Binjected_client_id%7D/email_change/")
    fun changeEmailOld(@Body changeEmailRequest: ChangeEmailRequest): Observable<ChangeAccountDetailPinResponse>
}
