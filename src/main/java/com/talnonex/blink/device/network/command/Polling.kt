package com.talnonex.blink.device.network.command

/**
 * Sealed polling state: InProgress holds the latest supervisor command, and Terminal wraps the
 * final PollingResult.
 */
sealed class Polling<T: SupervisorKommand> {
    data class InProgress<T: SupervisorKommand>(
        val supervisor: T
    ): Polling<T>()

    data class Terminal<T: SupervisorKommand>(
        val result: PollingResult<T>
    ): Polling<T>()
}
