/*
 * Runs the three server calls of a password reset: requesting a PIN for an email, checking that
 * PIN, and setting a new password with a token. Each call switches to the injected IO dispatcher
 * and sends the email together with the device id and the app's client name. Each call then logs
 * the outcome and returns the API's Result unchanged. The class keeps no state between calls, so
 * callers choose their order and supply the token.
 */
package com.talnonex.blink.account.password

import android.content.Context
import com.talnonex.blink.common.account.verification.GeneratePinPostBody
import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.VerifyPinResponse
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.inject.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class PasswordResetRepository @Inject constructor (
    private val passwordResetApi: PasswordResetApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val app: Context,
) {

    /**
     * The also block only logs and then yields the same Result, so callers still receive the
     * failure after it has been logged.
     */
    suspend fun generatePin(email: String): Result<GeneratePinResponse> = withContext(ioDispatcher) {
        passwordResetApi.postPasswordResetPinGenerate(GeneratePinPostBody(email, BuildUtils.deviceId, app.clientName)).also { result ->
            result.onSuccess {
                Timber.d("PIN generated for reset password")
            }
            result.onFailure {
                Timber.e(it, "Failed to generate PIN for reset password")
            }
        }
    }

    suspend fun verifyPin(email: String, pin: String): Result<VerifyPinResponse> = withContext(ioDispatcher) {
        // VerifyPinPostBody takes the pin before the email, the reverse of verifyPin's parameter
        // order.
        passwordResetApi.postPasswordResetPinVerify(VerifyPinPostBody(pin, email, BuildUtils.deviceId, app.clientName)).also { result ->
            result.onSuccess {
                Timber.d("PIN verified for reset password")
            }
            result.onFailure {
                Timber.e(it, "Failed to verify PIN for reset password")
            }
        }
    }

    suspend fun resetPassword(email: String, password: String, token: String): Result<Unit> = withContext(ioDispatcher) {
        // ResetPasswordPostBody takes the token first, then the password and email. Only the
        // success message or the error is logged, never the password.
        passwordResetApi.postPasswordReset(ResetPasswordPostBody(token, password, email, BuildUtils.deviceId, app.clientName)).also { result ->
            result.onSuccess {
                Timber.d("Password reset")
            }
            result.onFailure {
                Timber.e(it, "Failed to reset password")
            }
        }
    }

}
