package com.talnonex.blink.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Custom implementation of a Logger for OkHttp.  Allows us to use Timber logging, and optionally
 * pretty-prints JSON responses.
 */
class NetworkLogger(private val prettyPrintJson: Boolean = true) : HttpLoggingInterceptor.Logger {
    /**
     * Built on first use, so a logger with pretty-printing off never creates it.
     */
    private val gsonFormatter by lazy {
        GsonBuilder().apply {
            setPrettyPrinting()
            serializeNulls()
        }.create()
    }

    override fun log(message: String) {
        // Pretty print if we want to pretty print
        val prettifiedMessage = if (prettyPrintJson) {
            // Throwable is caught so a log line can never break the request; text that fails to
            // parse is logged unchanged.
            try {
                val jsonElement = JsonParser.parseString(message)
                gsonFormatter.toJson(jsonElement)
            } catch (e: Throwable) {
                // Not JSON, don't really care
                message
            }
        } else {
            message
        }

        // The thread name lets interleaved lines from concurrent calls be told apart.
        Timber.tag(TAG).d("[${Thread.currentThread().name}] $prettifiedMessage")
    }

    private companion object {
        const val TAG = "OkHttpClient"
    }
}
