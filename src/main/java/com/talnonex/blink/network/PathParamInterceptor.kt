/*
 * Rewrites each outgoing OkHttp request, swapping URL placeholders for the account, client and
 * user IDs read from AccountRepository. intercept sends the request through
 * getPathInjectedRequest, which substitutes the IDs into the URL before the chain continues.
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

@Singleton
class PathParamInterceptor @Inject constructor(
    private val accountRepository: AccountRepository
) : Interceptor {

    /**
     * Blocks the calling thread until the stream yields its first value, or gives null if the
     * stream completes empty.
     */
    private val accountId
        get() = runBlocking {
            accountRepository.accountIdStream.firstOrNull()?.toString()
        }

    private val clientId
        get() = runBlocking {
            accountRepository.clientIdStream.firstOrNull()?.toString()
        }

    private val userId
        get() = runBlocking {
            accountRepository.userIdStream.firstOrNull()?.toString()
        }

    private fun getPathInjectedRequest(request: Request): Request {
        // All three getters run on every request, even when the URL holds no placeholder.
        val injectedPath = request.url.inject(
            "%7Binjected_account_id%7D" to accountId,
            "%7Binjected_client_id%7D" to clientId,
            "%7Binjected_user_id%7D" to userId
        )
        return request.newBuilder().url(injectedPath).build()
    }

    /**
     * Replace URL-encoded placeholders such as "{injected_account_id}" with values.
     * Throws if a placeholder is present but its value is missing.
     */
    private fun HttpUrl.inject(vararg params: Pair<String, String?>): String {
        // Matching works on the encoded URL, so /accounts/%7Binjected_account_id%7D/x with ID 42
        // becomes /accounts/42/x.
        var url = this.toString()
        for ((param, value) in params) {
            if (url.contains(param)) {
                value ?: throw PathParamNotFoundException(encodedPath, param)
                url = url.replace(param, value)
            }
        }
        return url
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(getPathInjectedRequest(chain.request()))
}
