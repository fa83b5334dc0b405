package com.quarolor.android.safe.actionsheet

import com.quarolor.android.safe.shadow.exception.SafeThrowable

/**
 * Runs [block], rethrowing any failure as a [SafeThrowable] with the given [message].
 */

internal inline fun trackCrash(message: String, block: () -> Unit) {
    try {
        block.invoke()
    } catch (throwable: Throwable) {
        // Catches Errors as well as Exceptions and keeps the original as the cause.
        throw SafeThrowable(message, throwable)
    }
}
