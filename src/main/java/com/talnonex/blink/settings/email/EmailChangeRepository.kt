/*
 * Runs the email-change calls on the injected IO dispatcher and returns their outcomes as Result
 * values, logging success or failure. generatePin and verifyPin pass through to the email-change
 * API. changeEmail checks the address locally, then with the auth API's validation endpoint, and
 * submits the change only if both checks pass.
 */
package com.talnonex.blink.settings.email

import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.common.account.auth.ValidateEmailPostBody
import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.isEmailAddress
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class EmailChangeRepository @Inject constructor(
    private val authApi: AuthApi,
    private val emailChangeApi: EmailChangeApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The API Result is returned unchanged; also only adds a debug or error log.
     */
    suspend fun generatePin(): Result<GeneratePinResponse> = withContext(ioDispatcher) {
        return@withContext emailChangeApi.postEmailChangePinGenerate().also {
            if(it.isSuccess) Timber.d("PIN generated for change email")
            it.exceptionOrNull()?.let { throwable -> Timber.e(throwable, "Failed to generate PIN for change email") }
        }
    }

    suspend fun verifyPin(pin: String): Result<Unit> = withContext(ioDispatcher) {
        // The VerifyPinResponse body is dropped, so callers see only success or failure.
        return@withContext emailChangeApi.postEmailChangePinVerify(VerifyPinPostBody(pin)).let { result ->
            if(result.isSuccess) {
                Result.success(Unit)
            } else {
                // A failed Result always carries an exception, so this assertion keeps the
                // original throwable.
                Result.failure(result.exceptionOrNull()!!)
            }
        }.also {
            if (it.isSuccess) Timber.d("PIN verified for change email")
            it.exceptionOrNull()?.let { throwable -> Timber.e(throwable, "Failed to verify PIN for change email") }
        }
    }

    suspend fun changeEmail(email: String, password: String): Result<Unit> = withContext(ioDispatcher) {

        // A malformed address fails with "Invalid email" before any network call.
        if (!email.isEmailAddress()) {
            return@withContext Result.failure(Throwable("Invalid email"))
        }

        val validateResult = authApi.postValidateEmail(ValidateEmailPostBody(email))
            .runCatching {
                val response = getOrThrow()
                if (!response.valid) {
                    throw Throwable("Invalid email")
                }
                response
            }

        if (validateResult.isFailure) {
            // The change request is never sent for an address the server rejects or could not
            // validate.
            return@withContext Result.failure(validateResult.exceptionOrNull()!!)
        }

        // getOrThrow rethrows an API failure and runCatching catches it again, giving a
        // Result<Unit> with the same exception.
        return@withContext runCatching {
            emailChangeApi.postEmailChange(
                body = ChangeEmailPostBody(
                    email = email,
                    password = password
                )
            ).getOrThrow()
        }

    }
}
