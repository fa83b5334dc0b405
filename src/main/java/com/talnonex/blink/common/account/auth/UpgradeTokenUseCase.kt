/*
 * Upgrades the stored credentials to an access and refresh token pair, on the IO dispatcher. If a
 * refresh token already exists, it only clears the registration token. Otherwise it posts a
 * password to the account API, stores the returned tokens and then clears the registration token.
 */
package com.talnonex.blink.common.account.auth

import com.talnonex.blink.common.account.AccountApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class UpgradeTokenUseCase @Inject constructor(
    private val accountApi: AccountApi,
    private val credentialRepository: CredentialRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(password: String? = null): Result<Unit> = withContext(ioDispatcher) {
        // If refresh token is already available, clear registration token
        if (credentialRepository.getRefreshToken() != null) {
            credentialRepository.clearRegistrationToken()
            return@withContext Result.success(Unit)
        }

        // Otherwise, upgrade the token using the provided password or the stored one
        val passwordToUse = password ?: credentialRepository.getPassword() ?: return@withContext Result.failure(
            NullPointerException("No password provided")
        )

        val result = accountApi.postTokenUpgrade(TokenUpgradePostBody(passwordToUse))

        result.onSuccess { response ->
            credentialRepository.setTokens(
                accessToken = response.accessToken,
                refreshToken = response.refreshToken
            )
            // This runs only after setTokens succeeds, so an API failure leaves the registration
            // token in place.
            credentialRepository.clearRegistrationToken()
        }

        result.onFailure { Timber.e(it, "Token upgrade failure") }
        // Drops the response body, keeping only success or the original failure exception.
        result.map { }
    }

}
