/*
 * Extension entry points that start cloud polling for a command. One takes a Kommand and builds a
 * KommandPolling from its id. The other unwraps a Result<Kommand> first: a failed earlier request
 * becomes PollingResult.Error without any polling.
 */
@file:JvmName("KommandPollingKt")

package com.talnonex.blink.device.network.command

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.utils.CommandPollingType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Duration
import kotlin.Result

suspend fun Kommand.pollUntilDone(
    commandApi: CommandApi,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = KommandPolling.DEFAULT_POLLING_INTERVAL,
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO
): PollingResult<SupervisorKommand> {
    // A new KommandPolling is built for each call; interval and dispatcher are passed by position,
    // so they must stay in the constructor's sixth and seventh slots.
    val pollingResult = KommandPolling(
        commandApi,
        commandId = this.id,
        networkId = networkId,
        cameraId = cameraId,
        type = type,
        pollingInterval,
        pollingDispatcher
    ).pollUntilDone()
    return pollingResult
}

suspend fun Result<Kommand>.pollUntilDone(
    commandApi: CommandApi, networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = KommandPolling.DEFAULT_POLLING_INTERVAL,
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO
): PollingResult<SupervisorKommand> {
    // The inner return leaves the function with the error, so getOrThrow below runs only on
    // success.
    return this.exceptionOrNull()?.let {
        return PollingResult.Error(it)
    } ?: this.getOrThrow().pollUntilDone(
        commandApi, networkId, cameraId, type, pollingInterval, pollingDispatcher
    )
}
