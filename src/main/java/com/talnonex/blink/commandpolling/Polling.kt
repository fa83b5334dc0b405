/*
 * One polling step: either still running with the latest status, or finished with an outcome.
 */
package com.talnonex.blink.commandpolling

sealed class Polling<T : SupervisorKommand> {
    data class InProgress<T : SupervisorKommand>(val supervisor: T) : Polling<T>()
    data class Terminal<T : SupervisorKommand>(val result: PollingResult<T>) : Polling<T>()
}
