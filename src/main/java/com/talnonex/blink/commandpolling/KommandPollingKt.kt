/*
 * Extension entry points that turn a started command into a polling outcome. The Kommand form
 * builds a KommandPolling from the command's own id and runs it. The Result form first checks
 * whether starting the command failed, and polls only if it succeeded.
 */
@file:JvmName("KommandPollingKt")

package com.talnonex.blink.commandpolling

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.utils.CommandPollingType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Duration

suspend fun Kommand.pollUntilDone(
    commandApi: CommandApi,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = KommandPolling.DEFAULT_POLLING_INTERVAL,
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO
): PollingResult<SupervisorKommand> = KommandPolling(
    commandApi,
    id,
    networkId,
    cameraId,
    type,
    pollingInterval,
    pollingDispatcher
).pollUntilDone()

suspend fun Result<Kommand>.pollUntilDone(
    commandApi: CommandApi,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = KommandPolling.DEFAULT_POLLING_INTERVAL,
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PollingResult<SupervisorKommand> = when (val starterException = exceptionOrNull()){
    // Only a successful Result reaches polling; a failed start becomes PollingResult.Error with
    // the same exception, and no KommandPolling is created.
    null -> getOrThrow().pollUntilDone(
        commandApi,
        networkId,
        cameraId,
        type,
        pollingInterval,
        pollingDispatcher
    )
    else -> PollingResult.Error(starterException)
}
