/*
 * Holds the outcome of polling a supervisor command as one of three cases, and toResult turns them
 * into a Result in which only CompletedSuccess becomes a success.
 */
package com.talnonex.blink.device.network.command

sealed class PollingResult<out T : SupervisorKommand> {
    internal data class CompletedSuccess<out T : SupervisorKommand>(
        val supervisor: T
    ) : PollingResult<T>()

    internal data class CompletedFailure<out T : SupervisorKommand>(
        val supervisor: T
    ) : PollingResult<T>() // maps to a SupervisorKommand but with an error state.

    internal data class Error<out T : SupervisorKommand>(
        val throwable: Throwable // Comms problem which occurs during polling
    ) : PollingResult<T>()

    /**
     * CompletedFailure keeps the supervisor's status fields by copying them into a
     * PollingCompletedException, while Error passes its throwable through unchanged.
     */
    fun toResult(): Result<T> = when (this) {
        is CompletedSuccess -> Result.success(supervisor)
        is CompletedFailure -> Result.failure(
            PollingCompletedException(
                errorMessage = supervisor.statusMessage,
                errorCode = supervisor.statusCode,
                status = supervisor.status,
                statusType = supervisor.statusType,
                complete = supervisor.complete
            )
        )

        is Error -> Result.failure(throwable)
    }
}
