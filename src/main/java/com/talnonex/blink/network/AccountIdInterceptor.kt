/*
 * Rewrites every outgoing request's URL by replacing a placeholder token with an account id, then
 * hands the rebuilt request to the rest of the chain.
 */
package com.talnonex.blink.network

import com.talnonex.blink.common.account.AccountRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Handles inserting the account id of the shared (or else the current) account
// into the network request path
@Singleton
class AccountIdInterceptor @Inject constructor(
     private val accountRepository: AccountRepository
) : Interceptor {

    /**
     * Blocks the calling network thread; the shared id is used when present, otherwise the current
     * account id, and the result is null if neither stream yields a value.
     */
    private fun getAccountId(): String? = runBlocking {
        accountRepository.sharedAccountIdStream.firstOrNull()?.let {
            it.toString()
        } ?: run {
            accountRepository.accountIdStream.firstOrNull()?.toString()
        }
    }

    private val Request.pathInjectedRequest: Request
        get() = newBuilder().url(
            ClientIdInterceptor.run { url.inject(
                "%7Binjected_account_id%7D" to getAccountId()
            ) }
        ).build()

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().pathInjectedRequest.let(chain::proceed)
}
