/*
 * Chains a suspending Result step; a failure skips transform and keeps its exception.
 */
package com.talnonex.blink.common.util

suspend fun <T, R> Result<T>.flatMapSuspend(transform: suspend (value: T) -> Result<R>): Result<R> {
    return if (isSuccess) {
        transform(getOrThrow())
    } else {
        Result.failure(exceptionOrNull()!!)
    }
}
