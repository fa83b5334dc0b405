/*
 * Changes the account email on the IO dispatcher in three gated steps: a local format check, a
 * server availability check through AuthApi, then the change request through EmailChangeApi. Each
 * step reports problems as a failed Result, and a step runs only if the one before it succeeded.
 */
package com.talnonex.blink.account.email

import com.talnonex.blink.api.retrofit.ChangeAccountDetailPinResponse
import com.talnonex.blink.api.retrofit.ChangeEmailRequest
import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.common.account.auth.ValidateEmailPostBody
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.isEmailAddress
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ChangeEmailUseCase @Inject constructor(
    private val authApi: AuthApi,
    private val emailChangeApi: EmailChangeApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(email: String, password: String): Result<ChangeAccountDetailPinResponse> = withContext(ioDispatcher){
        if(!email.isEmailAddress()) {
            return@withContext Result.failure(Throwable(ERROR))
        }

        // The server has to accept the new address before the change is requested
        val isEmailAvailable = authApi.postValidateEmail(ValidateEmailPostBody(email))
            .mapCatching {
                // A null valid flag counts as a rejection, just like false, and both end as the
                // Invalid email failure.
                if (it.valid != true) {
                    throw Throwable(ERROR)
                }
                it
            }

        if (isEmailAvailable.isFailure) {
            // The original exception is passed on, so a network error from validation reaches the
            // caller unchanged, and isFailure ensures that one is present.
            return@withContext Result.failure(isEmailAvailable.exceptionOrNull()!!)
        }
        return@withContext kotlin.runCatching {
            emailChangeApi.changeEmail(ChangeEmailRequest(email, password)).getOrThrow()
        }
    }
}
