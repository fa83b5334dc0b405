package com.quarolor.android.architecture.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
It provides the same functionality as [runCatching] but respects
coroutine cancellation.

@return The Result of the operation.
*/
suspend inline fun <R> runSuspendCatching(crossinline block: suspend () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine actually stops instead of returning a failure Result
        // that lets cancelled work carry on.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/**
* Returns a cold Flow with the results from a Flow, wrapping emission as a Result.
*
* If the original flow fails, a failed result will be emitted as well as completing the resulting
* flow.
*/
fun <T> Flow<T>.toResult(): Flow<Result<T>> =
    map { Result.success(it) }
        .catch { ex ->
            emit(Result.failure(ex))
        }

/**
 * Any element missing from the context is reported as "unknown", so the map always holds all three
 * keys.
 */
internal fun CoroutineContext.metadata(): Map<String, String> {
    val coroutineName = (get(CoroutineName)?.name ?: "unknown")
    val coroutineDispatcher = this[CoroutineDispatcher]?.toString() ?: "unknown"
    val coroutineJobName = (get(Job)?.javaClass?.simpleName ?: "unknown")
    return mapOf(
        "CoroutineName" to coroutineName,
        "CoroutineDispatcher" to coroutineDispatcher,
        "CoroutineJob" to coroutineJobName
    )
}
