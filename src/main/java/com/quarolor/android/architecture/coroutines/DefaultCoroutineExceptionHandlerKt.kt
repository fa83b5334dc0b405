/*
 * Builds a coroutine exception handler that logs each uncaught exception under the given tag, then
 * reports it as a non-fatal along with coroutine context details.
 */
package com.quarolor.android.architecture.coroutines

import com.quarolor.android.logger.Log
import com.quarolor.ringexceptiontracker.RingExceptionTracker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun DefaultCoroutineExceptionHandler(
    logTag: String
): CoroutineExceptionHandler {
    // Using the CoroutineExceptionHandler key lets this handler join a context with +, replacing
    // any earlier handler.
    return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val logMessage = "Failed to properly catch & handle the error"

            Log.e(logTag, logMessage, exception)
            var metadata = mutableMapOf(
                "tag" to logTag,
                "CoroutineExceptionHandler" to "DefaultCoroutineExceptionHandler"
            )
            // Adds the coroutine name, dispatcher and job class, each "unknown" when absent, after
            // the tag entries.
            metadata.putAll(context.metadata())
            RingExceptionTracker.logNonFatal(
                throwable = exception,
                metadata = metadata
            )
        }
    }
}
