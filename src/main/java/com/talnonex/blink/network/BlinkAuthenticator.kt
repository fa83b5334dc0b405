package com.talnonex.blink.network

import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.auth.RefreshTokensUseCase
import com.talnonex.blink.core.api.bearerFormat
import com.talnonex.blink.core.api.isBlinkHost

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class BlinkAuthenticator @Inject constructor(
    private val credentialRepository: CredentialRepository,
    private val refreshTokens: RefreshTokensUseCase
) : Authenticator {
    // Synchronized so that concurrent failures check and refresh the credentials one at a time
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        // Only Blink hosts get credentials. Returning null makes OkHttp stop and hand the 401 back
        // to the caller.
        val blinkRequest = response.request.takeIf { it.url.host.isBlinkHost() } ?: return@runBlocking null

        // try to use existing token if it wasn't used for this request
        val accessTokenToUse = credentialRepository.getAccessToken()
            ?.takeIf { it.bearerFormat != blinkRequest.header("Authorization") }

        // try to refresh tokens as last resort, but only if this response is not already from a retry.
        val refreshedTokens = accessTokenToUse ?: run {
            // A non-null priorResponse means this request was already retried, so refreshing again
            // could loop. Give up instead.
            if (response.priorResponse != null) null else refreshTokens().getOrNull()
        }

        // Either the stored token not yet tried on this request or a refreshed one. Null ends
        // authentication.
        refreshedTokens?.let {
            blinkRequest.newBuilder()
                .header("Authorization", it.bearerFormat)
                .build()
        }
    }
}
