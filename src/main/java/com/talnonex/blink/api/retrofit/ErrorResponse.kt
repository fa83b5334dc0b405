package com.talnonex.blink.api.retrofit

import android.content.Context

/**
 * An error body of the cloud's API: its code and message. setLocalizedMessage puts the app's
 * string named "e" plus the code (e.g. "e101") in place of the message where one exists.
 */
open class ErrorResponse {
    var code: Int = 0
    var message: String? = null

    fun setLocalizedMessage(context: Context) {
        val id = context.resources.getIdentifier("e$code", "string", context.packageName)
        if (id != 0) message = context.getString(id)
    }
}
