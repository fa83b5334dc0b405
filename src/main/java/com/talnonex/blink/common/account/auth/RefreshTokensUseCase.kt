/*
 * Exchanges the stored refresh token for a new token pair on the IO dispatcher, saves both tokens
 * and returns the new access token. A missing stored token or a 401 reply wipes app data and
 * navigates to Login. Network errors and other failed replies only return a failure.
 */
package com.talnonex.blink.common.account.auth

import com.talnonex.blink.common.navigation.Destination
import com.talnonex.blink.common.navigation.GlobalNavigation
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class RefreshTokensUseCase @Inject constructor(
    private val oauthApi: OauthApi,
    private val credentialRepository: CredentialRepository,
    private val wipeAppData: WipeAppDataUseCase,
    private val globalNavigation: GlobalNavigation,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Result<String> = withContext(ioDispatcher) {
        val refreshToken = credentialRepository.getRefreshToken()
            ?: run {
                wipeAppData()
                globalNavigation.navigate(Destination.Login())
                return@withContext Result.failure(Throwable("Unable to refresh"))
            }
        // The synchronous execute() blocks, which is why the whole body runs on ioDispatcher; only
        // IOException becomes a failure Result, and other exceptions reach the caller.
        val response = try {
            oauthApi.postRefreshTokens(refreshToken)
                .execute()
        } catch (e: IOException) {
            return@withContext Result.failure(e)
        }

        // A body from an unsuccessful response is discarded, so a 500 reply with a parseable body
        // still takes the failure branch.
        val newTokens = response.body()
            ?.takeIf { response.isSuccessful }

        return@withContext if (newTokens != null) {
            credentialRepository.setTokens(
                accessToken = newTokens.accessToken,
                refreshToken = newTokens.refreshToken
            )
            Result.success(newTokens.accessToken)
        } else {
            // Only an unauthorized response signs the user out
            if (response.code() == 401) {
                wipeAppData()
                globalNavigation.navigate(Destination.Login())
            }

            Result.failure(Throwable("Failed to refresh"))
        }
    }
}
