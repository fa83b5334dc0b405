/*
 * Declares the Retrofit POST calls for the password change flow: generating a PIN, verifying it
 * and submitting the new password. Each call suspends and wraps its response in Result.
 */
package com.talnonex.blink.settings.password

import com.talnonex.blink.account.password.ResetPasswordPostBody
import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.VerifyPinResponse
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordChangeApi: RestApi {

    @POST("v4/clients/%7Binjected_client_id%7D/password_change/pin/generate")
    suspend fun postPasswordChangePinGenerate(): Result<GeneratePinResponse>

    @POST("v4/clients/%7Binjected_client_id%7D/password_change/pin/verify")
    suspend fun postPasswordChangePinVerify(@Body body: VerifyPinPostBody):
            Result<VerifyPinResponse>

    /**
     * Sends the new password as a ResetPasswordPostBody. A successful response carries no payload,
     * so the Result holds Unit.
     */
    @POST("v4/clients/%7Binjected_client_id%7D/password_change")
    suspend fun postPasswordChange(
        @Body body: ResetPasswordPostBody
    ): Result<Unit>

    @POST("v4/clients/%7Binjected_client_id%7D/password_change")
    suspend fun changePassword(
        @Body body: ResetPasswordPostBody
    ): Result<Unit>
}
