/*
 * Rewrites each outgoing request URL by replacing placeholder tokens with live values, then passes
 * the rebuilt request down the OkHttp chain. Each token in the map is paired with a function.
 * intercept walks the map in order and calls a function only when its token appears, so the tier
 * and the account id are fetched only when a URL needs them. getTier also rewrites the current
 * thread's name. getAccountId throws when the app has no account id.
 */
package com.talnonex.blink.network

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.utils.TierSelector
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

@Singleton
class PathSubstitutionInterceptor @Inject constructor(
    private val tierSelector: TierSelector
) : Interceptor {

    private companion object {
        @Deprecated("Deprecated")
        const val TIER_ENCODED = "%7Btier%7D"

        @Deprecated("Deprecated")
        const val TIER_BRACKETS = "{tier}"

        @Deprecated("Deprecated")
        const val INJECTED_ACCOUNT_ID = "%7Binjected_account_id%7D"
        @Deprecated("Deprecated")
        const val NO_ACCOUNT_ID_ERROR = "No account ID"
    }

    private val substitutionMap = mapOf<String, () -> String>(
        // Both the URL-encoded and the bracketed tier placeholders are substituted.
        TIER_ENCODED to ::getTier,
        TIER_BRACKETS to ::getTier,
        INJECTED_ACCOUNT_ID to ::getAccountId
    )

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        var originalUrl: String = originalRequest.url.toString()

        // For example, a URL holding %7Btier%7D twice gets one selectTier result in both places; a
        // URL with no tokens is rebuilt unchanged.
        for ((key, value) in substitutionMap) {
            if (originalUrl.contains(key)) {
                originalUrl = originalUrl.replace(key, value())
            }
        }

        val newRequest = originalRequest.newBuilder()
            .url(originalUrl)
            .build()

        return chain.proceed(newRequest)
    }

    /**
     * Any "{tier}" text in the thread name is replaced with the same tier that is returned.
     */
    internal fun getTier(): String {
        val tier: String = tierSelector.selectTier()
        // Inject the selected tier into the current thread name.
        Thread.currentThread().name =
            Thread.currentThread().name.replace(TIER_BRACKETS, tier)
        return tier
    }

    /**
     * When the account id is null, the error is logged and NoAccountIdException is thrown out of
     * intercept, so the request is never proceeded.
     */
    internal fun getAccountId(): String {
        val id: Long? = BlinkApp.getApp().accountId
        if (id == null) {
            Timber.e(NO_ACCOUNT_ID_ERROR)
            throw NoAccountIdException()
        }
        return id.toString()
    }
}
