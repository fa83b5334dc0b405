/*
 * Declares Retrofit suspend endpoints for locking customer support access and for the PIN flow
 * that unlocks it: request a PIN, resend it, then verify it. Each call returns its response
 * wrapped in Result.
 */
package com.talnonex.blink.settings.privacy

import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.VerifyPinResponse
import com.talnonex.blink.core.api.RestApi
import retrofit2.http.Body
import retrofit2.http.POST

interface CustomerSupportAccessApi : RestApi {

    @POST("v2/clients/%7Binjected_client_id%7D/tiv")
    suspend fun postTivLock(@Body body: TivLockBody): Result<SetTivLockResponse>

    @POST("v2/clients/%7Binjected_client_id%7D/tiv_unlock/request_pin")
    suspend fun postTivUnlockPinGenerate(): Result<GeneratePinResponse>

    @POST("v2/clients/%7Binjected_client_id%7D/tiv_unlock/pin/resend")
    suspend fun postTivUnlockPinResend(): Result<GeneratePinResponse>

    /**
     * Only verify and lock send a request body; generate and resend send none.
     */
    @POST("v2/clients/%7Binjected_client_id%7D/tiv_unlock/pin/verify")
    suspend fun postTivUnlockPinVerify(
        @Body body: VerifyPinPostBody
    ): Result<VerifyPinResponse>
}
