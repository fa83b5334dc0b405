package com.quarolor.android.architecture.coroutines

import com.quarolor.android.logger.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope

/**
 * This is an extension over the default [CoroutineScope] which gives more restrictions on what
 * to look for while constructing the scope.
 * - CoroutineContext MUST have a [CoroutineDispatcher]
 * - CoroutineContext should have a [CoroutineName], otherwise the tag is used as the name
 * - CoroutineContext should have a [CoroutineExceptionHandler], otherwise a default one is added
 *
 * If the [CoroutineContext] doesn't have a [CoroutineDispatcher], [RingCoroutineException] is
 * thrown.
 *
 * When the scope is constructed use one of the cancellation capabilities directly on the context
 * to avoid bubbling up coroutines - check the coroutines support library
 */
@Throws(RingCoroutineException::class)
inline fun RingCoroutineScope(tag: String, context: CoroutineContext): CoroutineScope {
    // Only the dispatcher is mandatory; without this check, coroutines launched in the scope would
    // fall back to Dispatchers.Default.
    if (context[CoroutineDispatcher] == null)
        throw RingCoroutineException("No CoroutineDispatcher assigned to $tag")

    // A name already in the context wins; the tag is only a fallback, e.g. tag "Sync" adds
    // CoroutineName("Sync").
    val contextBundledWithName = if (context[CoroutineName] == null)
        context + CoroutineName(tag) else context

    if (context[CoroutineExceptionHandler] == null) {
        Log.d(
            "RingCoroutineScope",
            "No CoroutineExceptionHandler added to coroutine $tag, using default"
        )
        // The default handler reuses the tag for its log entries and tracked metadata.
        return CoroutineScope(
            contextBundledWithName + DefaultCoroutineExceptionHandler(logTag = tag)
        )
    }

    return CoroutineScope(contextBundledWithName)
}
