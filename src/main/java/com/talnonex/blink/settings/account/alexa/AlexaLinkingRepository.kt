/*
 * Handles account linking with Alexa through AlexaLinkingApi. getLinkStatus rewrites both linking
 * URLs with one fresh random state that carries its source. recordState keeps the chosen URL's
 * state in preferences, and handleDeeplink later checks the returned state against it before
 * exchanging the auth code with postLink. recordState must therefore run before the user leaves
 * for Alexa, or the return link fails with StateMismatch. Failures come back as Result values
 * holding AlexaDeeplinkError kinds.
 */
package com.talnonex.blink.settings.account.alexa

import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.common.util.flatMapSuspend
import com.talnonex.blink.core.persistence.AlexaLinkingPreferences
import com.talnonex.blink.inject.IoDispatcher
import java.math.BigInteger
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.HttpException
import timber.log.Timber

private const val PREFS_KEY_STATE = "state"

private const val ALEXA_ERROR_CANCELED = "access_denied"

private const val SOURCE_UNKNOWN = "unknown"
private const val SOURCE_LWA = "login_with_amazon"
private const val SOURCE_ALEXA = "alexa_universal_link"

private const val REDIRECT_URL = "https://applinks.blink.com/a2a/blink"

@Singleton
class AlexaLinkingRepository @Inject constructor(
    private val alexaLinkingApi: AlexaLinkingApi,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    @AlexaLinkingPreferences private val alexaPreferences: PreferencesRepository
) {

    suspend fun getLinkStatus(): Result<AlexaLinkStatus> = withContext(dispatcher) {
        alexaLinkingApi.getLinkStatus().map {
            // 130 random bits printed in base 32, at most 26 characters; one value is shared by
            // both URLs, so either path can return it.
            val state = BigInteger(130, SecureRandom()).toString(32)
            it.copy(
                alexaAppUrl = it.alexaAppUrl.replaceStateAndRedirectUrl(state, ALEXA_UNIVERSAL_LINK),
                fallbackUrl = it.fallbackUrl.replaceStateAndRedirectUrl(state, LOGIN_WITH_AMAZON)
            )
        }
    }

    suspend fun handleDeeplink(deepLink: String): Result<AlexaLinkingOrigin> = withContext(dispatcher) {
        val origin = AlexaLinkingOrigin.fromDeeplink(deepLink)
        // Alexa links need no checks here and go straight back, Blink links are validated and
        // exchanged, and an unparseable link fails with source "unknown".
        when (origin) {
            is AlexaLinkingOrigin.Alexa -> {
                Result.success(origin)
            }

            is AlexaLinkingOrigin.Blink -> {
                handleBlinkDeeplink(origin, deepLink)
            }

            null -> {
                Result.failure(AlexaDeeplinkError.InvalidDeeplink("unknown", deepLink))
            }
        }.onFailure {
            // Each failure branch is logged before the Result is returned.
            Timber.e(it)
        }
    }

    suspend fun unlink(): Result<Unit> {
        return alexaLinkingApi.deleteLink()
    }

    suspend fun authorizeAlexa(origin: AlexaLinkingOrigin.Alexa): Result<AlexaLinkingAuthorizeResponse> {
        val body = AlexaLinkingAuthorizePostBody(origin.clientId, origin.redirectUri, origin.scope, origin.state)
        return alexaLinkingApi.postAuthorization(body)
    }

    /**
     * Stores the whole state parameter, suffix included, which decodeBlinkDeeplink compares later;
     * toHttpUrl throws on a string that is not an http or https URL.
     */
    suspend fun recordState(url: String) {
        alexaPreferences.putNullable(STATE, url.toHttpUrl().queryParameter(STATE))
    }

    /**
     * setQueryParameter replaces existing values, so for state "abc" and source login_with_amazon
     * the URL gets state=abc-src-login_with_amazon, matching SOURCE_MARKER. redirect_uri becomes
     * the value later sent in postLink.
     */
    private fun String.replaceStateAndRedirectUrl(
        state: String,
        source: String
    ) = toHttpUrl().newBuilder()
        .setQueryParameter(STATE, "$state-src-$source")
        .setQueryParameter(REDIRECT_URI, BLINK_UNIVERSAL_LINK)
        .build().toString()

    private suspend fun handleBlinkDeeplink(origin: AlexaLinkingOrigin.Blink, deeplink: String): Result<AlexaLinkingOrigin> {
        return decodeBlinkDeeplink(origin, deeplink).flatMapSuspend { code ->
            alexaLinkingApi.postLink(AlexaLinkingLinkPostBody(code, BLINK_UNIVERSAL_LINK))
                .onFailure {
                    // Failures that are not HttpException have no status code and are reported as
                    // -1.
                    val httpCode = (it as? HttpException)?.code() ?: -1
                    // Returns from the flatMapSuspend lambda, replacing the API error with
                    // GrantCodeExchangeFailed; on success the result is mapped to the origin.
                    return@flatMapSuspend Result.failure(
                        AlexaDeeplinkError.GrantCodeExchangeFailed(httpCode, origin.source, deeplink)
                    )
                }
        }.map { origin }
    }

    private suspend fun decodeBlinkDeeplink(origin: AlexaLinkingOrigin.Blink, deepLink: String): Result<String> =
        runCatching {
            val uri = deepLink.toHttpUrlOrNull() ?: throw AlexaDeeplinkError.InvalidUrl(origin.source, deepLink)
            // The error parameter is checked first, so a link carrying both error and code fails;
            // access_denied means the user canceled.
            uri.queryParameter("error")?.let { error ->
                when (error) {
                    "access_denied" -> throw AlexaDeeplinkError.Canceled(origin.source, deepLink)
                    else -> throw AlexaDeeplinkError.AlexaError(error, origin.source, deepLink)
                }
            }
            val authCode = uri.queryParameter("code") ?: throw AlexaDeeplinkError.CodeMissing(origin.source, deepLink)
            val state = uri.queryParameter("state") ?: throw AlexaDeeplinkError.StateMissing(origin.source, deepLink)
            // Reads the first value from the preferences flow; if nothing was recorded, null
            // differs from the parsed state and the check below fails.
            val storedState = alexaPreferences.get<String>(STATE)
                .firstOrNull()
            // If the state does not match stored state, throw an error
            if (storedState != state) {
                throw AlexaDeeplinkError.StateMismatch(origin.source, storedState, state)
            }
            authCode
        }

    companion object {
        private const val STATE = "state"
        private const val REDIRECT_URI = "redirect_uri"
        private const val ALEXA_UNIVERSAL_LINK = "alexa_universal_link"
        private const val LOGIN_WITH_AMAZON = "login_with_amazon"
        private const val BLINK_UNIVERSAL_LINK = "https://applinks.example/a2a/app"
    }
}
