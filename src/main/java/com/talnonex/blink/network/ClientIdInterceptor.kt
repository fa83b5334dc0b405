/*
 * Rewrites each outgoing request so that a placeholder token in its URL is replaced by the
 * account's current client ID before the request continues down the chain. The client ID is read
 * fresh for every request by blocking on the first value of the account repository's stream. If
 * the URL has the placeholder but no client ID exists, the call fails with
 * PathParamNotFoundException.
 */
package com.talnonex.blink.network

import com.talnonex.blink.common.account.AccountRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

private const val PATH_INJECTED_CLIENT_ID = "%7Binjected_client_id%7D"

@Singleton
class ClientIdInterceptor @Inject constructor(
    private val accountRepository: AccountRepository
) : Interceptor {

    /**
     * Blocks the calling OkHttp thread until the stream emits; firstOrNull gives null if the
     * stream completes without a value.
     */
    private val clientId: String?
        get() = runBlocking {
            accountRepository.clientIdStream.firstOrNull()?.toString()
        }

    private fun getPathInjectedRequest(request: Request): Request {
        // The Pair's value is built first, so the repository is read even for URLs without the
        // placeholder.
        val url = request.url.inject(PATH_INJECTED_CLIENT_ID to clientId)
        return request.newBuilder()
            .url(url)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(getPathInjectedRequest(chain.request()))
    }

    companion object {
        /**
         * Works on the whole URL string, query included, and String.replace swaps every
         * occurrence. A null value fails only when its name is present. The String result is
         * parsed again by Request.Builder.url.
         */
        fun HttpUrl.inject(vararg params: Pair<String, String?>): String {
            var result = toString()
            params.forEach { (name, value) ->
                if (result.contains(name)) {
                    if (value == null) {
                        throw PathParamNotFoundException(encodedPath, name)
                    }
                    result = result.replace(name, value)
                }
            }
            return result
        }
    }
}
