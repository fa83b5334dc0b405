/*
 * Checks an email address through the auth API on the IO dispatcher.
 */
package com.talnonex.blink.common.account.auth

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class ValidateEmailUseCase @Inject constructor(
    private val authApi: AuthApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(email: String) = withContext(ioDispatcher) {
        // Keeps only the response's valid flag, mapped inside whatever wrapper postValidateEmail
        // returns.
        authApi.postValidateEmail(ValidateEmailPostBody(email)).map { it.valid }
    }
}
