/*
 * Suspend entry points that poll a command and its children until done, from either a Result or a
 * plain Kommand. A failed Result becomes a polling error, while a Kommand hands its id and
 * settings to SupervisorKommandChildrenPolling and returns what pollUntilDone yields.
 */
@file:JvmName("SupervisorKommandWithChildrenKt")

package com.talnonex.blink.device.network.command

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.utils.CommandPollingType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Duration

/**
 * A failure returns PollingResult.Error with its exception at once, so no polling starts;
 * getOrThrow runs only on success.
 */
suspend fun Result<Kommand>.pollWithChildrenUntilDone(
    commandApi: CommandApi,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = KommandPolling.DEFAULT_POLLING_INTERVAL,
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO
): PollingResult<SupervisorKommandWithChildren> =
    exceptionOrNull()?.let { PollingResult.Error<SupervisorKommandWithChildren>(it) }
        ?: getOrThrow().pollWithChildrenUntilDone(commandApi, networkId, cameraId, type, pollingInterval, pollingDispatcher)

/**
 * Only this command's id is taken from the Kommand.
 */
suspend fun Kommand.pollWithChildrenUntilDone(
    commandApi: CommandApi,
    networkId: Long,
    cameraId: Long? = null,
    type: CommandPollingType = CommandPollingType.Other,
    pollingInterval: Duration = KommandPolling.DEFAULT_POLLING_INTERVAL,
    pollingDispatcher: CoroutineDispatcher = Dispatchers.IO
): PollingResult<SupervisorKommandWithChildren> =
    SupervisorKommandChildrenPolling(
        commandApi,
        this.id,
        networkId,
        cameraId,
        type,
        pollingInterval,
        pollingDispatcher
    ).pollUntilDone()
