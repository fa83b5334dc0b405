package com.talnonex.blink.account.password

import com.talnonex.blink.common.account.verification.GeneratePinPostBody
import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.VerifyPinResponse
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Expected order: generate a pin, verify it, then post the new password.
 */
interface PasswordResetApi : RestApi {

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
}
