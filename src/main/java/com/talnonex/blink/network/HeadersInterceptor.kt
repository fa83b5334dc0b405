/*
 * Adds app build, user agent, locale and time zone headers to every request before passing it on.
 */
package com.talnonex.blink.network

import com.talnonex.blink.common.util.BuildUtils
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HeadersInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header set earlier is sent twice. Locale
        // and time zone are read on each call, so device setting changes apply to the next
        // request.
        val request = chain.request().newBuilder()
            .addHeader("APP-BUILD", BuildUtils.versionCodeHeader)
            .addHeader("User-Agent", BuildUtils.userAgent)
            .addHeader("LOCALE", Locale.getDefault().toString())
            .addHeader("X-Blink-Time-Zone", TimeZone.getDefault().id)
            .build()
        return chain.proceed(request)
    }
}
