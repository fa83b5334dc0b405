package com.talnonex.blink.network

import android.content.Context

/**
 * Returns a localized error message based on the exception. If a matching error message can't be
 * found, this method will return "Oops something went wrong."
 */
fun Throwable.toBlinkCloudLocalizedError(context: Context): String {
    return BlinkCloudErrorMessage.errorToMessage(context, this)
}

/**
 * Returns 0 when the error carries no specific status code.
 */
fun Throwable.toBlinkErrorStatusCode(): Int {
    return BlinkCloudErrorMessage.errorToStatusCode(this)
}
