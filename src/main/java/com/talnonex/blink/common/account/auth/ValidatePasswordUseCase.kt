/*
 * Checks a password by posting it through the auth API on the IO dispatcher, and reduces the reply
 * to a plain Boolean.
 */
package com.talnonex.blink.common.account.auth

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class ValidatePasswordUseCase @Inject constructor(
    private val authApi: AuthApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(password: String) = withContext(ioDispatcher) {
        // A failed call yields false, so errors look the same as a rejected password.
        authApi.postValidatePassword(
            ValidatePasswordPostBody(
                password
            )
        ).map { it.valid }.getOrDefault(false)
    }
}
