/*
 * Receives each line from OkHttp's HttpLoggingInterceptor and writes it to Timber under the
 * BlinkRestCall tag, re-indenting lines that parse as JSON into pretty-printed form.
 */
package com.talnonex.blink.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class BlinkApiLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Only a leading brace or bracket triggers parsing; every other line is logged unchanged.
        if (message.startsWith("{") || message.startsWith("[")) {
            try {
                val gson = GsonBuilder().setPrettyPrinting().create()
                val prettyJson = gson.toJson(JsonParser().parse(message))
                Timber.tag("BlinkRestCall").d(prettyJson)
            } catch (m: JsonSyntaxException) {
                // If the message is not valid JSON, we print as is.
                Timber.tag("BlinkRestCall").d(message)
            }
        } else {
            Timber.tag("BlinkRestCall").d(message)
        }
    }
}
