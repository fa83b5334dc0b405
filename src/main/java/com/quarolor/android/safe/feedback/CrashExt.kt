/*
 * Runs a block and rethrows any Throwable it raises as a SafeThrowable built from the given
 * message and the original Throwable.
 */
package com.quarolor.android.safe.feedback

import com.quarolor.android.safe.shadow.exception.SafeThrowable

internal fun trackCrash(message: String, block: () -> Unit) {
    try {
        block.invoke()
    } catch (t: Throwable) {
        throw SafeThrowable(message, t)
    }
}
