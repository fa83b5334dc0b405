/*
 * Builds the sign-in environment and finishes the AppAuth code-for-token exchange. buildAuthEnv
 * fills the OAuth URL template with the current tier's subdomain and adds the client type and
 * device id. exchangeAuthorizationToken reads the authorization code from the returned Intent. On
 * the IO dispatcher, it waits for the AuthorizationService callback and saves the access and
 * refresh tokens in CredentialRepository. Errors are logged and returned as Result.failure instead
 * of being thrown.
 */
package com.talnonex.blink.common.account.auth

import android.content.Intent
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.common.util.BuildUtils
import com.quarolor.android.unifiedsignin.AuthEnvironment
import com.talnonex.blink.core.api.OauthUrl
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import timber.log.Timber

@Singleton
class AuthorizationRepository @Inject constructor(
    private val tierRepository: TierRepository,
    private val getDeviceUniqueId: GetDeviceUniqueIdUseCase,
    private val credentialRepository: CredentialRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @OauthUrl private val oAuthUrl: String,
) {

    suspend fun buildAuthEnv(darkMode: Boolean): AuthEnvironment {
        val envSubdomain = tierRepository.getEnvSubdomain()
        // Replaces the {env} placeholder with the tier's subdomain and drops the final character,
        // so a template ending in a slash gives a base URL without it.
        val oAuthUrl = oAuthUrl.replace("{env}", envSubdomain).dropLast(1)
        val clientType = BuildUtils.clientType
        val deviceUniqueId = getDeviceUniqueId()

        val environment = AuthEnvironment.Builder(
            authBaseUrl = oAuthUrl,
            authClientId = clientType,
            appVersionName = "48.1",
            hardwareId = deviceUniqueId,
            authRedirectUri = "https://applinks.vendor.example/signin/callback",
            appBrandValue = "vendor",
            darkMode = darkMode,
        ).build()

        return environment
    }

    suspend fun exchangeAuthorizationToken(
        authorizationService: AuthorizationService,
        data: Intent,
    ) = withContext(ioDispatcher) {
        try {
            // Several cases end in the NullPointerException below, which the catch turns into a
            // failure: an Intent with no authorization response, an empty code, or no token
            // result.
            val tokenResponse = AuthorizationResponse.fromIntent(data)
                ?.takeIf { !it.authorizationCode.isNullOrEmpty() }
                ?.createTokenExchangeRequest()
                ?.let { tokenRequest ->
                    // Bridges the callback-based token request into the coroutine
                    suspendCancellableCoroutine<TokenResponse?> { continuation ->
                        val callback = AuthorizationService.TokenResponseCallback { response, error ->
                            response?.let { continuation.resume(it) }
                            // An error resumes the coroutine by throwing, so it reaches the catch
                            // block and comes back as Result.failure.
                            error?.let { continuation.resumeWithException(it) }
                        }

                        authorizationService.performTokenRequest(tokenRequest, callback)
                    }
                }
                ?: throw NullPointerException()

            // A response without either token throws here and is also reported as a failure.
            credentialRepository.setTokens(tokenResponse.accessToken!!, tokenResponse.refreshToken!!)
            return@withContext Result.success(Unit)
        } catch (error: Throwable) {
            Timber.e(error, "Failure exchanging authorization token")
            return@withContext Result.failure(error)
        }
    }
}
