package com.talnonex.blink.network

import com.talnonex.blink.utils.TierSelector
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that replaces the `{tier}` placeholder in the URL with the tier chosen by
 * TierSelector.
 */
@Singleton
class TierInterceptor @Inject constructor(
	private val tierSelector: TierSelector
) : Interceptor {

	private companion object {
		@Deprecated("Tier placeholder constant")
		const val TIER_BRACKETS = "{tier}"

		@Deprecated("URL-encoded tier placeholder constant")
		const val TIER_ENCODED = "%7Btier%7D"
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()

		// The tier is selected once so the thread name and the URL get the same value.
		val tier = tierSelector.selectTier()

		// Replace the tier placeholder in the current thread's name
		Thread.currentThread().name = Thread.currentThread().name.replace(TIER_BRACKETS, tier)

		// HttpUrl renders braces as %7B and %7D, so the encoded placeholder must be replaced; the
		// plain form catches any left unencoded.
		val newRequest = request.newBuilder().let {
			// Replace both the URL-encoded and the plain placeholder
			val url = request.url
				.toString()
				.replace(TIER_ENCODED, tier)
				.replace(TIER_BRACKETS, tier)

			it.url(url)
		}.build()

		return chain.proceed(newRequest)
	}
}
