/*
 * Wraps suspend actions and flows so that a PatternState receives Action.Progress before the work
 * starts and one final action afterward. The saving variants end in Action.Success and the loading
 * variants end in Action.Dismiss. Errors become Action.Fail unless a flag suppresses them, and
 * cancellation is always reported as Dismiss. The plain variants rethrow, the Result variants also
 * map a failed Result to Fail, and the Catching variants return non-cancellation exceptions as
 * Result.failure. The flow binders publish inside a new flow builder, so each collection publishes
 * its own Progress.
 */
package com.quarolor.android.safex.base.feedback.pattern

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

public suspend fun <R> withSavingPattern(
    patternState: PatternState,
    action: suspend () -> R,
): R {
    patternState.update(Action.Progress)
    return try {
        action().also {
            patternState.update(Action.Success)
        }
    } catch (e: Exception) {
        // Cancellation is shown as Dismiss, not as an error, and either way the exception is
        // rethrown so the caller still sees it.
        if (e is CancellationException) patternState.update(Action.Dismiss)
        else patternState.update(Action.Fail(e))
        throw e
    }
}

public suspend fun <T> withSavingPatternResult(
    patternState: PatternState,
    action: suspend () -> Result<T>,
): Result<T> {
    patternState.update(Action.Progress)
    return try {
        action().also { result ->
            if (result.isSuccess) {
                patternState.update(Action.Success)
            }
            result.exceptionOrNull()?.let { error ->
                patternState.update(Action.Fail(error))
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) patternState.update(Action.Dismiss)
        else patternState.update(Action.Fail(e))
        throw e
    }
}

public suspend fun <R> withSavingPatternCatching(
    patternState: PatternState,
    action: suspend () -> R,
): Result<R> {
    patternState.update(Action.Progress)
    return try {
        action()
            .also {
                patternState.update(Action.Success)
            }
            .let { Result.success(it) }
    } catch (e: Exception) {
        // Cancellation is rethrown so the surrounding coroutine still cancels. Any other exception
        // becomes Result.failure and is not thrown.
        if (e is CancellationException) {
            patternState.update(Action.Dismiss)
            throw e
        } else {
            patternState.update(Action.Fail(e))
            Result.failure(e)
        }
    }
}

public suspend fun <R> withLoadingPattern(
    patternState: PatternState,
    ignoreExceptions: Boolean = false,
    action: suspend () -> R,
): R {
    patternState.update(Action.Progress)
    return try {
        action().also {
            patternState.update(Action.Dismiss)
        }
    } catch (e: Exception) {
        // ignoreExceptions only changes what the state shows; the exception is still rethrown
        // below.
        if (ignoreExceptions || e is CancellationException) {
            patternState.update(Action.Dismiss)
        } else {
            patternState.update(Action.Fail(e))
        }
        throw e
    }
}

public suspend fun <T> withLoadingPatternResult(
    patternState: PatternState,
    ignoreFailure: Boolean = false,
    action: suspend () -> Result<T>,
): Result<T> {
    patternState.update(Action.Progress)
    return try {
        action().also { result ->
            if (result.isSuccess) {
                patternState.update(Action.Dismiss)
            }
            result.exceptionOrNull()?.let { error ->
                if (ignoreFailure) {
                    patternState.update(Action.Dismiss)
                    // return@also leaves only the also lambda, which skips Fail; the failed Result
                    // is still returned unchanged.
                    return@also
                }

                patternState.update(Action.Fail(error))
            }
        }
    } catch (e: Exception) {
        if (e !is CancellationException) {
            // A thrown exception follows the same ignoreFailure rule as a failed Result.
            patternState.update(if (ignoreFailure) Action.Dismiss else Action.Fail(e))
        } else {
            patternState.update(Action.Dismiss)
        }
        throw e
    }
}

public suspend fun <R> withLoadingPatternCatching(
    patternState: PatternState,
    ignoreExceptions: Boolean = false,
    action: suspend () -> R,
): Result<R> {
    patternState.update(Action.Progress)
    return try {
        action()
            .also { patternState.update(Action.Dismiss) }
            .let { Result.success(it) }
    } catch (e: Exception) {
        if (e is CancellationException) {
            patternState.update(Action.Dismiss)
            throw e
        } else {
            // Here the failure is returned rather than thrown, so ignoreExceptions only decides
            // between Dismiss and Fail.
            patternState.update(if (ignoreExceptions) Action.Dismiss else Action.Fail(e))
            Result.failure(e)
        }
    }
}

/**
 * Binds the [Flow] to a saving UI pattern state.
 *
 * Flow:
 * - On collection start, publishes [Action.Progress].
 * - With [CompletionMode.AFTER_FIRST], publishes [Action.Success] after the first value is forwarded downstream.
 * - On flow completion:
 *   - If success has already been published (first value emitted), no extra action is published.
 *   - Otherwise:
 *       - [CancellationException] → [Action.Dismiss]
 *       - any other exception → [Action.Fail] with the error
 *       - normal completion → [Action.Success]
 */
public fun <R> Flow<R>.bindSavingPattern(
    patternState: PatternState,
    completionMode: CompletionMode = CompletionMode.AFTER_FIRST,
): Flow<R> {
    return flow {
        patternState.update(Action.Progress)
        // This flag is local to the flow block, so every collection starts over with it false.
        var successPublished = false

        // onCompletion also sees exceptions thrown downstream from emit, because the collect
        // lambda runs below it. With AFTER_FIRST and a value already emitted, a later error
        // publishes nothing more, so the state stays Success.
        onCompletion { cause ->
            when {
                completionMode == CompletionMode.AFTER_FIRST && successPublished -> Unit
                cause is CancellationException -> patternState.update(Action.Dismiss)
                // An empty flow never sets the flag, so a normal completion still publishes
                // Success. In any other mode, Success is only published here.
                cause == null -> patternState.update(Action.Success)
                else -> patternState.update(Action.Fail(cause))
            }
        }.collect { value ->
            emit(value)

            // This runs after emit returns, so Success follows the downstream's handling of the
            // first value, and only once per collection.
            if (completionMode == CompletionMode.AFTER_FIRST && !successPublished) {
                patternState.update(Action.Success)
                successPublished = true
            }
        }
    }
}

/**
 * Binds the [Flow] to a loading UI pattern state.
 *
 * Flow:
 * - On collection start, publishes [Action.Progress].
 * - With [CompletionMode.AFTER_FIRST], publishes [Action.Dismiss] after the first value is forwarded downstream.
 * - On flow completion:
 *   - If dismiss has already been published (first value emitted), no extra action is published.
 *   - Otherwise:
 *       - [CancellationException], no error or ignored exceptions → [Action.Dismiss]
 *       - any other exception → [Action.Fail]
 */
public fun <R> Flow<R>.bindLoadingPattern(
    patternState: PatternState,
    completionMode: CompletionMode = CompletionMode.AFTER_FIRST,
    ignoreExceptions: Boolean = false,
): Flow<R> {
    return flow {
        patternState.update(Action.Progress)
        var dismissed = false

        onCompletion { cause ->
            when {
                // If a value has already triggered Dismiss under AFTER_FIRST, a later error is not
                // reported as Fail.
                completionMode == CompletionMode.AFTER_FIRST && dismissed -> Unit
                // An empty flow or a cancelled collection ends in Dismiss. With ignoreExceptions,
                // so does an error.
                cause == null ||
                        cause is CancellationException ||
                        ignoreExceptions -> patternState.update(Action.Dismiss)

                else -> patternState.update(Action.Fail(cause))
            }
        }.collect { value ->
            emit(value)

            if (completionMode == CompletionMode.AFTER_FIRST && !dismissed) {
                patternState.update(Action.Dismiss)
                dismissed = true
            }
        }
    }
}
