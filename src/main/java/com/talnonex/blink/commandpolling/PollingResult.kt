/*
 * Final outcome of polling a command. toResult maps it onto Kotlin's Result: an unsuccessful
 * completion becomes PollingCompletedException holding the command's status message, and errors
 * pass through unchanged.
 */
package com.talnonex.blink.commandpolling

sealed class PollingResult<T : SupervisorKommand> {
    data class CompletedSuccess<T : SupervisorKommand>(val supervisor: T) : PollingResult<T>()
    data class CompletedFailure<T : SupervisorKommand>(val supervisor: T) : PollingResult<T>()
    data class Error<T : SupervisorKommand>(val throwable: Throwable) : PollingResult<T>()

    fun toResult(): Result<T> = when (this) {
        is CompletedSuccess -> Result.success(supervisor)
        is CompletedFailure -> Result.failure(PollingCompletedException(supervisor.statusMessage))
        is Error -> Result.failure(throwable)
    }
}
