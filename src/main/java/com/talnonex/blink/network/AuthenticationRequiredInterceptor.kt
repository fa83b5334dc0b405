/*
 * Marks each outgoing request as needing authentication unless the Retrofit service method that
 * built it carries @AuthenticationNotRequired. The marker is the AuthenticationRequired object,
 * stored as both tag key and tag value. The request is otherwise passed on unchanged.
 */
package com.talnonex.blink.network

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

@Singleton
class AuthenticationRequiredInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // Requests not built by Retrofit have no Invocation tag, so the method is null and the
        // request is treated as requiring authentication.
        val invocation = originalRequest.tag(Invocation::class.java)
        val method = invocation?.method()
        val authenticationNotRequired = method?.getAnnotation(AuthenticationNotRequired::class.java)
        if (authenticationNotRequired == null) {
            requestBuilder.tag(AuthenticationRequired::class.java, AuthenticationRequired)
        }
        return chain.proceed(requestBuilder.build())
    }
}
