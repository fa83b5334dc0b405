/*
 * Repeats a request until it succeeds, fails, or runs past its allowed duration. It recurses once
 * for each in-progress response after waiting that response's interval.
 */
package com.talnonex.blink.device.network.command

import kotlinx.coroutines.delay
import kotlin.Result

object PollingExtensions {

    suspend fun poll(
        totalDuration: Long = 0,
        isFirstRequest: Boolean = true,
        request: suspend (isFirstRequest: Boolean) -> Result<PollingResponse>
    ): Result<PollingResponse> {

        // isFirstRequest is true only on the first call; every recursive call passes false.
        val response = request(isFirstRequest)

        if (response.isFailure) {
            return response
        }

        // A null status or any unlisted status falls to the else branch and fails with the
        // response's message.
        return when (response.getOrNull()?.status) {
            PollingResponse.Status.SUCCESS.value -> response
            // Still in progress: wait and poll again until the accumulated time reaches the allowed duration
            PollingResponse.Status.IN_PROGRESS.value -> if (totalDuration >= response.getOrThrow().pollingDuration) {
                Result.failure(Throwable("Polling timeout"))
            } else {
                val pollInterval = response.getOrThrow().pollingInterval
                delay(pollInterval)
                poll(
                    totalDuration + response.getOrThrow().pollingInterval,
                    false,
                    request
                )
            }

            else -> Result.failure(Throwable(response.getOrNull()?.message))
        }
    }
}
