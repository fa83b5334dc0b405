/*
 * Lets every response through unchanged but watches for the upgrade-required status. On that
 * status it reads the error code from the JSON body and asks LoginManager to open the app update
 * screen. The Lazy wrapper means LoginManager is created only when such a response first arrives.
 */
package com.talnonex.blink.network

import com.google.gson.Gson
import com.talnonex.blink.api.retrofit.ErrorResponse
import com.talnonex.blink.utils.LoginManager
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

@Singleton
class ErrorResponseInterceptor @Inject constructor(
    private val gson: Gson,
    private val loginManagerLazy: Lazy<LoginManager>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == HttpResponseCodes.UPGRADE_REQUIRED) {
            Timber.d("ErrorResponseInterceptor: 426 update required")

            val responseBodyString = response.peekBody()
            // A missing, empty or malformed body is caught here and falls back to error code 0, so
            // the update screen still opens.
            val errorCode = try {
                gson.fromJson(responseBodyString, ErrorResponse::class.java).code
            } catch (e: Exception) {
                Timber.w(e, "Could not parse JSON body of 426 response")
                0
            }
            loginManagerLazy.get().openAppUpdateScreen(
                errorCode
            )
        }

        return response
    }

    /**
     * Reads the body without consuming it. The whole source is buffered and the buffer's snapshot
     * is decoded as UTF-8, so later readers still get the full body.
     */
    private fun Response.peekBody(): String? {
        val source = body?.source()
        source?.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source?.buffer
        return buffer?.snapshot()?.utf8()
    }
}
