/*
 * Wraps the password-change API in three suspend calls that switch to the injected IO dispatcher
 * and pass the API's Result through, logging success or failure with Timber without altering it.
 * verifyPin yields a token string that resetPassword takes alongside the new password.
 */
package com.talnonex.blink.settings.password

import com.talnonex.blink.account.password.ResetPasswordPostBody
import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class PasswordChangeRepository @Inject constructor(
    private val passwordChangeApi: PasswordChangeApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun generatePin(): Result<GeneratePinResponse> = withContext(ioDispatcher) {
        passwordChangeApi.postPasswordChangePinGenerate()
            .onSuccess { Timber.d("PIN generated for change password") }
            .onFailure { Timber.e(it, "Failed to generate PIN for change password") }
    }

    suspend fun verifyPin(pin: String): Result<String> = withContext(ioDispatcher) {
        val postBody = VerifyPinPostBody(pin)
        // mapCatching turns a missing token into a failed Result, because the NullPointerException
        // from the non-null assertion is caught, and onFailure then logs it like any other API
        // failure.
        passwordChangeApi.postPasswordChangePinVerify(postBody)
            .mapCatching { it.token!! }
            .onSuccess { Timber.d("PIN verified for change password") }
            .onFailure { Timber.e(it, "Failed to verify PIN for change password") }
    }

    suspend fun resetPassword(password: String, token: String): Result<Unit> = withContext(ioDispatcher) {
        // The body takes the token first and the password second, the reverse of this method's
        // parameter order.
        val postBody = ResetPasswordPostBody(token, password)
        passwordChangeApi.postPasswordChange(postBody)
            .onSuccess { Timber.d("Password changed") }
            .onFailure { Timber.e(it, "Failed to change password") }
    }

}
