package com.talnonex.blink.network

import com.talnonex.blink.utils.LoginManager
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Interceptor for pre-authenticating network requests.
 */
@Singleton
class PreemptiveAuthenticationInterceptor @Inject constructor(
    private val loginManagerLazy: Lazy<LoginManager>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlRequest = if (originalRequest.needsAuth()) {
            // Fetch authentication token.
            val loginManager = loginManagerLazy.get()
            // A blank token is treated the same as a missing one.
            val token = loginManager.authToken
            if (token.isNullOrBlank()) {
                // User has no auth token; a new one can only be acquired with login credentials.
                if (loginManager.hasLoginCredentials()) {
                    // Acquire a new token.  If this fails we cannot make the request, so throw an exception
                    // To prevent the network call from being initiated
                    val newToken = loginManager.lockingTokenFetch(token)
                    if (newToken != null) {
                        originalRequest.newBuilder().addHeader(
                            "TOKEN-AUTH", newToken
                        ).build()
                    } else {
                        Timber.e(
                            "Request requires authentication, but no auth token could be obtained. App State: ${loginManager.getAppState()}. Old token null: ${token == null}"
                        )
                        // NoAuthTokenException is an IOException, so OkHttp reports it to the
                        // caller as an ordinary call failure.
                        throw NoAuthTokenException()
                    }
                } else {
                    // No login credentials for an authenticated call, so log the user out
                    Timber.e(
                        "User has no login credentials, yet they are making an authenticated call. App State: ${loginManager.getAppState()}"
                    )
                    // Logout runs before the throw, so the user is signed out even though this
                    // request fails.
                    loginManager.logout(false, null)
                    // Throw an exception to prevent the network call from being initiated
                    throw NoAuthTokenException()
                }
            } else {
                // Safely apply the auth token
                originalRequest.newBuilder().addHeader(
                    "TOKEN-AUTH", token
                ).build()
            }
        } else {
            // Requests not needing auth go out without a TOKEN-AUTH header.
            originalRequest
        }

        return chain.proceed(urlRequest)
    }
}
